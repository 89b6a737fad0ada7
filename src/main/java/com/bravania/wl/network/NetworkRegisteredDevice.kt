/*
 * Maps a registered-device JSON object, decoded by Moshi, into the domain RegisteredDevice.
 */
package com.bravania.wl.network

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.bravania.wl.domain.RegisteredDevice

@JsonClass(generateAdapter = true)
@Keep
data class NetworkRegisteredDevice(
    @Json(name = "device_id") val device_id : String?,
    @Json(name = "device_name") val device_name : String?,
    @Json(name = "device_model") val device_model : String?,
    @Json(name = "is_first") val is_first : Boolean?,
    @Json(name = "is_active") val is_active : Boolean?,
    @Json(name = "last_login_datetime") val last_login_datetime : String?,
    @Json(name = "created_at") val created_at : String?,
    @Json(name = "updated_at") val updated_at : String?) {

    /**
     * Copies every field one-to-one with no defaults, so nulls pass through, including the two
     * flags. The timestamps stay unparsed strings.
     */
    fun toDomainModel(): RegisteredDevice {
        return RegisteredDevice(
            deviceId = device_id,
            deviceName = device_name,
            deviceModel = device_model,
            isFirst = is_first,
            isActive = is_active,
            lastLoginDatetime = last_login_datetime,
            createdAt = created_at,
            updatedAt = updated_at)
    }
}
