package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * count is taken as received and is never checked against the size of cdrs.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkChargeDetailRecordList(
    val cdrs: List<NetworkChargeDetailRecord>,
    val count: Int
)
