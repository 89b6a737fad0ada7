/*
 * User payload decoded by a Moshi-generated adapter; only token and idpUserId are non-nullable,
 * while profile fields, cards and device-registration flags may be null.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkUserData(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val cards: List<NetworkCard>? = null,
    val token: String,
    val hasAnyRegisteredDevice: Boolean?,
    val isDeviceRegistered: Boolean?,
    val openRegistrationForDevice: Boolean?,
    val idpUserId: String,
)
