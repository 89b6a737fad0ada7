package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.RegistrationStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkRegistrationStatus(
        val hasAnyRegisteredDevice: Boolean?,
        val isDeviceRegistered: Boolean?,
        val openRegistrationForDevice: Boolean?
){
    /**
     * Convert network results to domain objects
     */
    fun toDomainModel(): RegistrationStatus {
        // Null flags reach the domain object as null; nothing is defaulted here.
        return RegistrationStatus(
                hasAnyRegisteredDevice,
                isDeviceRegistered,
                openRegistrationForDevice
        )
    }
}
