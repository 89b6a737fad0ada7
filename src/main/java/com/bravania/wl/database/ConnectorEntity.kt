/*
 * Describes one connector: an id, a plug type, and optional electrical details held as strings.
 */
package com.bravania.wl.database

import androidx.annotation.Keep
import com.bravania.wl.domain.PlugType

@Keep
data class ConnectorEntity(
    val id: String,
    val plug: PlugType,
    val powerType: String?,
    val power: String?,
    val amperage: String?,
    val voltage: String?
)
