/*
 * Lists the media values a record can carry; map gives null for any other name.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class ChargeDetailRecordMedia {
    card,
    app,
    unknown;

    companion object {
        // Constants keyed by their name
        @JvmField
        val map: Map<String, ChargeDetailRecordMedia> = values().associateBy { it.name }
    }
}
