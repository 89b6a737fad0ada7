/*
 * Holds one price element decoded by Moshi, with snake_case JSON keys mapped through @Json. The
 * price and the times stay strings, and no domain conversion happens here.
 */
package com.bravania.wl.network

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkPrices(
    val type: String?,
    @Json(name = "step_size") val stepSize: Int?,
    val currency: String?,
    val price: String?,

    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,

    @Json(name = "min_duration") val minDuration: String?,
    @Json(name = "apply_after_min") val applyAfterMin: String?
)
