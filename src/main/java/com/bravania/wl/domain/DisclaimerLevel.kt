/*
 * Severity levels, each carrying a lowercase string; map finds a level from that string.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class DisclaimerLevel (val level : String) {
    INFO("information"),
    WARNING("warning"),
    ERROR("error");

    companion object {
        @JvmField
        val map = values().associateBy(DisclaimerLevel::level)
    }
}
