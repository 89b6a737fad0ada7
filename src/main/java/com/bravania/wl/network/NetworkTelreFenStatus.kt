package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.domain.TelreFenStatusResponse
import com.squareup.moshi.JsonClass

/**
 * status is non-null, so the generated adapter rejects a response where it is missing or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkTelreFenStatus(
        val status: String,
        val title: String?,
        val description: String?
    ) {

    /**
     * Convert network results to domain objects
     */
    fun toDomainModel() : TelreFenStatusResponse{
        // The raw status string is replaced by whatever TelreFenStatus.map holds for it; title
        // and description are copied as received.
        return TelreFenStatusResponse(
            status =TelreFenStatus.map[status],
            title = title,
            description = description
        )
    }
}
