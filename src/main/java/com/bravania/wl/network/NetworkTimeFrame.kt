package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network representation of a time frame.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkTimeFrame(
        /**
         * The weekday the time frame is on.
         */
        val weekday: Int?,

        /**
         * The time, the time frame starts.
         */
        @Json(name = "period_begin") val begin: String?,

        /**
         * The time, the time frame ends.
         */
        @Json(name = "period_end") val end: String?
)
