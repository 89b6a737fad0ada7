/*
 * Moshi-parsed holder for one nullable accessibility string.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkAccessibility(
    val accessibility: String?
)
