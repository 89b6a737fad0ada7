/*
 * Lists price units; map finds one by its lower-case value, so "kwh" gives kWh.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class PriceType(val  value: String) {
    Minute("minute"),
    Null("null"),
    Hour("hour"),
    kWh("kwh"),
    Session("session");

    companion object {
        val map = values().map { it.value to it }.toMap()
    }
}
