package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network response holding a state and an optional error.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkStateResponse(
        val state: String?,

        val error: String?
)
