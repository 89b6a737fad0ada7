/*
 * Moshi-parsed body with one optional integer code, null when absent.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CardAvailabilityErrorContainer (
    val code: Int? = null
)
