/*
 * Ties each constant to a status string; map looks a constant up by that string.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class TelreFenStatus(val status: String) {
    CHARGING(status = "START_ACCEPTED"),
    START_REJECTED(status = "START_REJECTED"),
    STOPPED(status = "FINISHED"),
    STOP_REJECTED(status = "STOP_REJECTED");

    companion object {
        /**
         * The map is keyed by status, not by constant name, so "FINISHED" gives STOPPED.
         */
        @JvmField
        val map: Map<String, TelreFenStatus> = values().associateBy { it.status }
    }
}
