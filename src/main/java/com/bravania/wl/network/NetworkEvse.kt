package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and evseId are required. Every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkEvse(
    val id: String,
    @Json(name = "evse_id")
    val evseId: String,
    @Json(name = "location_id")
    val locationId: String?,
    val status: String?,
    @Json(name = "auth_modes")
    val authModes: String?,
    @Json(name = "parking_restriction")
    val parkingRestrictions: String?,
    val connectors: List<NetworkConnector>?,
    val openingTimes: List<NetworkTimeFrame>?,
    @Json(name = "price_category")
    val priceCategory: String?,
    @Json(name = "price_category_id")
    val priceCategoryId: Int?
)
