/*
 * Moshi-decoded JSON response carrying one required message string.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TelreFenResponse(
    val message: String
)
