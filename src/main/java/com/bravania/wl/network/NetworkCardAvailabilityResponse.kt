package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A null error field is allowed; the response carries no other data.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkCardAvailabilityResponse(
    val error: CardAvailabilityErrorContainer?,
)
