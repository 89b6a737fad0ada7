/*
 * Lists parking restrictions with their string codes, and map looks a code up, giving null for an
 * unknown code.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class ParkingRestriction(val value: String) {
    EV_ONLY("ev_only"),
    PLUGGED("plugged"),
    DISABLED("disabled"),
    CUSTOMERS("customers"),
    MOTORCYCLES("motorcycles");

    companion object {
        val map = ParkingRestriction.values().associateBy(ParkingRestriction::value)
    }
}
