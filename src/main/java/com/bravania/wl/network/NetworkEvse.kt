/*
 * Describes one EVSE with its identifiers, status, auth modes, parking restriction, connectors,
 * opening time frames and price category. Only id and evseId are non-null, and every other field
 * may be null.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import jb.k_2
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkEvse(
    val id: String,
    @k_2(name = "evse_id")
    val evseId: String,
    @k_2(name = "location_id")
    val locationId: String?,
    val status: String?,
    @k_2(name = "auth_modes")
    val authModes: String?,
    @k_2(name = "parking_restriction")
    val parkingRestrictions: String?,
    val connectors: List<NetworkConnector>?,
    val openingTimes: List<NetworkTimeFrame>?,
    @k_2(name = "price_category")
    val priceCategory: String?,
    @k_2(name = "price_category_id")
    val priceCategoryId: Int?
)
