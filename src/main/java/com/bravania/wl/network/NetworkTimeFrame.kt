package com.bravania.wl.network

import androidx.annotation.Keep
import jb.k_2
import jb.p_2

/**
 * Network representation of a time frame.
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkTimeFrame(
        /**
         * The weekday the time frame is on.
         */
        val weekday: Int?,

        /**
         * The time, the time frame starts.
         */
        @k_2(name = "period_begin") val begin: String?,

        /**
         * The time, the time frame ends.
         */
        @k_2(name = "period_end") val end: String?
)
