/*
 * Lists power types; map looks an entry up by value, so "Unspecified" finds UNSPECIFIED but its
 * name does not.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class PowerType ( val value: String)  {
    AC_3_PHASE("AC_3_PHASE"),
    AC_1_PHASE("AC_1_PHASE"),
    DC("DC"),
    UNSPECIFIED("Unspecified")
    ;

    companion object {
        val map = values().map { it.value to it }.toMap()
    }
}
