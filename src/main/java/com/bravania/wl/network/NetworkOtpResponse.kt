/*
 * Holds an OTP reply decoded by Moshi; any field may be null.
 */
package com.bravania.wl.network

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkOtpResponse(
    val state : String?,
    val error : String?,
    val token : String?
)
