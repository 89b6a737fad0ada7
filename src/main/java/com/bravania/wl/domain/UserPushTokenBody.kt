package com.bravania.wl.domain

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
@Keep
data class UserPushTokenBody (
    @SerializedName("registrationId") val registrationId: String,
    @SerializedName("userUid") val userUid: String,
    @SerializedName("isActive") val isActive: Boolean
)
