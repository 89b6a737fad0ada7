package com.bravania.wl.network

import androidx.annotation.Keep
import jb.p_2

/**
 * Network response holding a token.
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkToken(
        val token: String?
)
