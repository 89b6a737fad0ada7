/*
 * Pairs two enum constants with lowercase strings, keeping a string-to-constant lookup map.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class Flavors(val value: String) {
    BP("bp"),
    ARAL("aral");

    companion object {
        private val map = Flavors.values().associateBy(Flavors::value)
    }
}
