/*
 * Availability states, each with its text form; the internal map finds a constant by that text for
 * use within the module.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class Availability(val value: String) {
    AVAILABLE("available"),
    OCCUPIED("occupied"),
    UNKNOWN("unknown"),
    OUTOFSERVICE("outofservice");

    companion object {
        internal val map = values().associateBy(Availability::value)
    }
}
