package com.bravania.wl.network

import androidx.annotation.Keep
import jb.k_2
import jb.p_2

/**
 * Instance of a card as it is received over the Network.
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkCard(
    val cardNumber: String,
    val expiryDate: String,
    @k_2(name = "EMA-ID") val emaid: String,
    val UID: String,
    val services: List<Any>?,
    val showCategory: Boolean?,
)
