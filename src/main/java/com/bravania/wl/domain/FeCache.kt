/*
 * Three settings: whether it is enabled, a radius and a maximum result count.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
data class FeCache(
    val enabled: Boolean,
    val radius: Int,
    val maxResults: Int
)
