/*
 * Names station brands, each paired with a lowercase string value.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class StationBrandingType(val value: String) {
    ARAL("aral"),
    BP("bp"),
    OTHER("other");
}
