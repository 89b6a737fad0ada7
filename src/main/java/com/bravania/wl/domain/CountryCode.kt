/*
 * Supported countries, where fromValue maps a code string to its constant or returns null when
 * nothing matches.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class CountryCode(val value: String) {
    DE("DE"),
    UK("UK"),
    AU("AU"),
    NL("NL");

    companion object {
        private val map = values().associateBy(CountryCode::value)
        fun fromValue(value: String): CountryCode? = map[value]
    }
}
