package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.bravania.wl.domain.DomainChargeResponseContainer

@JsonClass(generateAdapter = true)
@Keep
data class ChargeResponseContainer (
    val code: String?,
    val message: String?,
    val device: NetworkRegisteredDevice?,
    val evse: NetworkEvse?,
    val location: NetworkStation?,
    val error: String?,
    val title: String?,
    val description: String?
) {
    /**
     * device, evse and location are dropped here, and a null error becomes an empty string.
     */
    fun toDomainModel(): DomainChargeResponseContainer {
        return DomainChargeResponseContainer(
            code,
            message,
            this.error ?: "",
            title,
            description
        )
    }
}
