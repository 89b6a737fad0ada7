package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkChargeDetailRecordStatistics(
    @Json(name = "total_time")
    val total_time: Long,
    @Json(name = "total_energy")
    val total_energy: Float
) {
    /**
     * The empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
