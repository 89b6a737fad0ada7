/*
 * Names measurement systems. map finds a system by its unit string, so "METRIC" gives METRICAL.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class UnitSystem(val unit: String) {
    METRICAL("METRIC"),
    IMPERIAL("IMPERIAL");

    companion object {
        @JvmField
        val map = UnitSystem.values().associateBy(UnitSystem::unit)
    }
}
