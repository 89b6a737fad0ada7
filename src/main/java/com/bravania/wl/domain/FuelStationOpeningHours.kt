/*
 * Holds two fixed hour-range strings: a full-day range, and a zero-length range standing for no
 * information.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class FuelStationOpeningHours(val value: String) {
    HOURS_24("00:00 - 23:59"),
    NO_INFO("00:00 - 00:00");

    companion object {
        private val map =
            FuelStationOpeningHours.values()
                .associateBy(FuelStationOpeningHours::value)
    }
}
