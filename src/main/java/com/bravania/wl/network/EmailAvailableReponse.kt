/*
 * Moshi-parsed response with one required boolean read from "available".
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EmailAvailableReponse(
    val available: Boolean
)
