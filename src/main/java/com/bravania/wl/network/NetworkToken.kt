package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network response holding a token.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkToken(
        val token: String?
)
