/*
 * Lists odometer trigger sources, each paired with a string value.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class OdometerTriggerSource(val value: String) {
    remotecharging("remotecharging"),
    timebased("timebasedtrigger");

    companion object {
        /**
         * The map is keyed by value rather than by constant name, so "timebasedtrigger" maps to
         * timebased.
         */
        val map = OdometerTriggerSource.values().associateBy(OdometerTriggerSource::value)
    }
}
