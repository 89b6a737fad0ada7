package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.SecureCustomerAuthenticationData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkSecureCustomerAuthenticationData(
        @Json(name = "sca_id") val sca_id: String,
        @Json(name = "evse_id") val evse_id: String?,
        @Json(name = "created") val created: String?,
        @Json(name = "status_description") val status_description: String?,
        @Json(name = "is_card") val is_card: Boolean?
) {
    /**
     * Convert network results to domain objects
     */
    fun toDomainModel(): SecureCustomerAuthenticationData {
        // Only sca_id is non-nullable, so Moshi rejects a response without it before this runs;
        // the other four values may be null and stay null.
        return SecureCustomerAuthenticationData(
            scaId= sca_id,
            evseId= evse_id,
            created= created,
            statusDescription= status_description,
            isCard= is_card
        )
    }
}
