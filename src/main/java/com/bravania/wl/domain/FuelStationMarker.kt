/*
 * Enumerates station brands for markers; the public map looks up a constant by its display value,
 * so "N/A" gives EMPTY_FIELD.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class FuelStationMarker(val value: String) {
    ARAL("Aral"),
    BP("BP"),
    ESSO("Esso"),
    ROUTEX("Routex"),
    TEXACO("Texaco"),
    TOTAL("Total"),
    OTHER("Other"),
    EMPTY_FIELD("N/A");

    companion object {
        val map = FuelStationMarker.values()
            .associateBy(FuelStationMarker::value)
    }
}
