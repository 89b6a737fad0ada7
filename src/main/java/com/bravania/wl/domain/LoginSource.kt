/*
 * Lists where a login was started from. Each constant carries a string value equal to its own
 * name.
 */
package com.bravania.wl.domain

enum class LoginSource(val value: String) {
    DETAILS("DETAILS"),
    ODOMETER("ODOMETER"),
    FILTER("FILTER"),
    REGISTER("REGISTER"),
    VEHICLE("VEHICLE"),
    MY_CARDS("MY_CARDS"),
    SESSION("SESSION"),
    CHARGING_HISTORY("CHARGING_HISTORY"),
    MAIN("MAIN"),
    ODOMETER_NOTIFICATION("ODOMETER_NOTIFICATION");

    companion object {
        private val valueMap = values().associateBy(LoginSource::value)
    }
}
