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
     * Copies every field unchanged, nulls included; the timestamps stay as strings.
     */
    fun toDomainModel(): RegisteredDevice {
        return RegisteredDevice(
            device_id = device_id,
            device_name = device_name,
            device_model = device_model,
            is_first = is_first,
            is_active = is_active,
            last_login_datetime = last_login_datetime,
            created_at = created_at,
            updated_at = updated_at)
    }
}
