package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Instance of a card as it is received over the Network.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkCard(
    val cardNumber: String,
    val expiryDate: String,
    @Json(name = "EMA-ID") val emaid: String,
    val UID: String,
    val services: List<Any>?,
    val showCategory: Boolean?,
)
