package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.FuelStationFacility
import com.bravania.wl.domain.FuelStationMarker
import com.bravania.wl.domain.FuelStationProduct

@JsonClass(generateAdapter = true)
@Keep
data class NetworkFuelStation(val id: String,
                              val latitude: String,
                              val longitude: String,
                              val marker: String,

                              val address: String?,
                              @Json(name = "postal_code") val postalCode: String,
                              val city: String?,
                              val country: String?,

                              val distance: Float?,

                              val products: String?,
                              val facilities: String?,

                              @Json(name = "opening_times") val openingTimes: List<NetworkFuelStationOpeningTime>?,

                              val phone: String) {

    fun toDomainModel(): FuelStation {
        return FuelStation(id = id,
                           latitude = latitude.toDouble(),
                           longitude = longitude.toDouble(),
                           marker = FuelStationMarker.map[marker]!!,

                           address = address ?: "",
                           postalCode = postalCode,
                           city = city ?: "",
                           country = country ?: "",

                           distance = distance,

                           products = (products?.split(",") ?: emptyList()).mapNotNull {
                               // Each token must equal one of these values exactly, since split
                               // does not trim. A token with surrounding spaces, or an unknown
                               // code, maps to null and is dropped by mapNotNull. For the string
                               // "A,B" where only B is listed, one product remains. Duplicate
                               // tokens are kept.
                               when(it) {
                                   FuelStationProduct.AD_BLUE_CANISTER.value,
                                   FuelStationProduct.AD_BLUE_PUMP.value,
                                   FuelStationProduct.AUTOGAS.value,
                                   FuelStationProduct.ELECTRICITY.value,
                                   FuelStationProduct.DIESEL_ON.value,
                                   FuelStationProduct.LPG.value,
                                   FuelStationProduct.NATURAL_GAS.value,
                                   FuelStationProduct.RED_DIESEL.value,
                                   FuelStationProduct.TRUCK_DIESEL.value,
                                   FuelStationProduct.ULTIMATE.value,
                                   FuelStationProduct.ULTIMATE_DIESEL.value,
                                   FuelStationProduct.ULTIMATE_UNLEADED.value,
                                   FuelStationProduct.UNLEADED_95.value -> {
                                       // fromValue is reached only for a token that already
                                       // matched a listed value, so it never sees unknown codes.
                                       FuelStationProduct.fromValue(it)
                                   }

                                   else -> null
                               }
                           }.sortedBy { it.value },
                           facilities = (facilities?.split(",") ?: emptyList()).mapNotNull {
                               // Facilities go through the same exact-match filter as products.
                               // Unlike products they are not sorted, so they keep the order in
                               // which the codes arrived.
                               when(it) {
                                   FuelStationFacility.ALCOHOL.value,
                                   FuelStationFacility.BAKERY_BISTRO.value,
                                   FuelStationFacility.BISTRO.value,
                                   FuelStationFacility.CAR_WASH.value,
                                   FuelStationFacility.CASH_POINT.value,
                                   FuelStationFacility.DISABLED_FACILITIES.value,
                                   FuelStationFacility.HIGH_SPEED_PUMP.value,
                                   FuelStationFacility.JET_WASH.value,
                                   FuelStationFacility.LOTTO.value,
                                   FuelStationFacility.TOILET.value,
                                   FuelStationFacility.TRUCK_PARKING.value,
                                   FuelStationFacility.TRUCK_WASH.value,
                                   FuelStationFacility.WIFI.value,
                                   FuelStationFacility.RESTAURANT.value,
                                   FuelStationFacility.SHOP.value,
                                   FuelStationFacility.SHOP_OPEN_24_HOURS.value,
                                   FuelStationFacility.SUPERMARKET.value,
                                   FuelStationFacility.TOBACCO.value -> {
                                       FuelStationFacility.fromValue(it)
                                   }

                                   else -> null
                               }
                           },

                           openingTimes = openingTimes?.map { it.toDomainModel() } ?: emptyList(),

                           phone = phone)
    }
}
