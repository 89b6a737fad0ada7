/*
 * Lists the accessibility categories of a location, each paired with its text form, and maps that
 * text back to a constant.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class Accessibility(val value: String) {

    FREE_PUBLICLY_ACCESSIBLE("free publicly accessible"),
    RESTRICTED_ACCESS("restricted access"),
    PAYING_PUBLICLY_ACCESSIBLE("paying publicly accessible"),
    TEST_STATION("test station"),
    ON_STREET("on_street"),
    PARKING_GARAGE("parking_garage"),
    UNDERGROUND_GARAGE("underground_garage"),
    PARKING_LOT("parking_lot"),
    OTHER("other");

    companion object {
        private val map = values().associateBy(Accessibility::value)
        /**
         * Lookup is an exact, case-sensitive match on value, so unknown or null text returns null.
         */
        fun fromValue(type: String?) = map[type]
    }
}
