/*
 * Lists two station rendering modes, each with a lowercase mode string.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class MapStationRendererMode(val mode: String) {
    CHARGE("charge"),
    FUEL("fuel");

    companion object {
        private val map = values().associateBy(MapStationRendererMode::mode)
    }
}
