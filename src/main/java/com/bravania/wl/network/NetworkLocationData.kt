package com.bravania.wl.network

import com.bravania.wl.domain.DomainModelAdapter.Companion.toDisclaimers
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvse
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvses
import com.bravania.wl.domain.DomainModelAdapter.Companion.toFacilities

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bravania.wl.domain.Accessibility
import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.LocationItem
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.Operator
import java.text.ParseException

@JsonClass(generateAdapter = true)
@Keep
data class NetworkLocationData(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    @Json(name = "operator_id")
    val operatorId: String?,
    val street: String?,
    @Json(name = "house_num")
    val houseNum: String?,
    val city: String?,
    val country: String?,
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "is_open_24_7")
    val isOpenTwentyfourSeven: Boolean?,
    @Json(name = "charging_when_closed")
    val chargingWhenClosed: Boolean?,
    val accessibility: String?,
    val facility: String?,
    val disclaimers: List<NetworkDisclaimer>?,
    val evses: List<NetworkEvse>?,
    val operator: NetworkOperator?,
    val userDistance: Float?
) {

    @Throws(ParseException::class)
    fun toDomainModel(): LocationModel {
        // Evses are ordered by status with a stable sort, so entries with equal status keep their
        // payload order.
        return LocationModel(
            id = id,
            latitude = latitude,
            longitude = longitude,
            operatorId = operatorId.orEmpty(),
            operator = operator?.let {
                // The Operator is built only when operator is present, and a missing 24/7 flag
                // counts as false.
                Operator(
                    name = it.name,
                    hotline = it.hotline,
                    isOpenTwentyFourSeven = it.isOpenTwentyFourSeven ?: false,
                    begin = it.periodBegin,
                    end = it.periodEnd
                )
            },
            street = street.orEmpty(),
            houseNum = houseNum.orEmpty(),
            city = city.orEmpty(),
            country = country.orEmpty(),
            postalCode = postalCode.orEmpty(),
            isOpenTwentyfourSeven = isOpenTwentyfourSeven ?: false,
            chargingWhenClosed = chargingWhenClosed ?: false,
            accessibility = Accessibility.fromValue(accessibility?.lowercase()),
            facilities = facility?.lowercase().toFacilities(),
            disclaimers = (disclaimers ?: emptyList()).toDisclaimers(),
            evses = (evses ?: emptyList()).toEvses().sortedBy { it.status },
            distance = userDistance
        )
    }

    @Throws(ParseException::class)
    fun toDomainItem(): LocationItem {
        return LocationItem().apply {
            station = this@NetworkLocationData.toDomainModel()
            // The position comes from the same raw coordinates that the station carries.
            mPosition = LatLng(this@NetworkLocationData.latitude, this@NetworkLocationData.longitude)
            // New items always start unselected.
            selected = false
        }
    }

}
