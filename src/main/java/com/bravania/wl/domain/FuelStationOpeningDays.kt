/*
 * Names the three day groups used in opening times; the public map turns lowercase strings such as
 * "saturday" into constants.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class FuelStationOpeningDays(val value: String) {

    WORKDAYS("workdays"),
    SATURDAY("saturday"),
    SUNDAY("sunday");

    companion object {
        val map = FuelStationOpeningDays.values()
            .associateBy(FuelStationOpeningDays::value)
    }
}
