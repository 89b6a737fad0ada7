/*
 * Maps a JSON container for a pending strong customer authentication into the domain
 * PendingSCAContainer. The container holds the authentication data, device, charge point and
 * station.
 */
package com.bravania.wl.network

import com.bravania.wl.domain.DomainModelAdapter.Companion.toDisclaimers
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvse
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvses
import com.bravania.wl.domain.DomainModelAdapter.Companion.toFacilities

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.PendingSCAContainer

import java.text.ParseException

@JsonClass(generateAdapter = true)
@Keep
data class NetworkPendingSCAContainer(
    val sca : NetworkSecureCustomerAuthenticationData?,
    val device : NetworkRegisteredDevice?,
    val evse : NetworkEvse?,
    val location : NetworkStation?
) {

    @Throws(ParseException::class)
    fun toDomainModel(): PendingSCAContainer {
        return PendingSCAContainer(
            sca = sca?.toDomainModel(),
            device = device?.toDomainModel(),
            evse = evse?.toEvse(),
            location = location?.toDomainModel()
        )
    }
}
