/*
 * Holds a card availability response whose only field, an error container, may be null.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkCardAvailabilityResponse(
    val error: CardAvailabilityErrorContainer?,
)
