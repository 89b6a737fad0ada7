package com.bravania.wl.network

import androidx.annotation.Keep
import jb.p_2

/**
 * Network response holding a state and an optional error.
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkStateResponse(
        val state: String?,

        val error: String?
)
