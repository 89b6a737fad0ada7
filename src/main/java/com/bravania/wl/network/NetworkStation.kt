package com.bravania.wl.network

import com.bravania.wl.domain.DomainModelAdapter.Companion.toDisclaimers
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvse
import com.bravania.wl.domain.DomainModelAdapter.Companion.toEvses
import com.bravania.wl.domain.DomainModelAdapter.Companion.toFacilities

import androidx.annotation.Keep
import com.bravania.wl.domain.Accessibility
import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.Station
import com.bravania.wl.network.NetworkOperator.Companion.toDomainModel
import jb.k_2
import jb.p_2
import java.text.ParseException
import java.util.Locale

/**
 * Network representation of a [Station].
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkStation(
        /**
         * Unique identifier.
         */
        val id: String,

        /**
         * The latitude of the station's geolocation.
         */
        val latitude: Double,

        /**
         * The longitude of the station's geolocation.
         */
        val longitude: Double,

        /**
         * The id of the operator of this station.
         */
        @k_2(name = "operator_id") val operatorId: String?,

        /**
         * The address of the station: street.
         */
        val street: String?,

        /**
         * The address of the station: house number.
         */
        @k_2(name = "house_num") val houseNum: String?,

        /**
         * The address of the station: city.
         */
        val city: String?,

        /**
         * The address of the station: country.
         */
        val country: String?,

        /**
         * The address of the station: postal code.
         */
        @k_2(name = "postal_code") val postalCode: String?,

        /**
         * Is this station open 24/7?
         */
        @k_2(name = "is_open_24_7") val isOpenTwentyfourSeven: Boolean?,

        /**
         * Is charging possible while the station is closed?
         */
        @k_2(name = "charging_when_closed") val chargingWhenClosed: Boolean?,

        /**
         * Accessibility of the location.
         */
        val accessibility: String?,

        /**
         * Facility of the location.
         */
        val facility: String?,

        /**
         * The EVSEs available at this station.
         */
        val evses: List<NetworkEvse>?,

        /**
         * The disclaimers at this station.
         */
        val disclaimers: List<NetworkDisclaimer>?,

        /**
         * The operator of this station.
         */
        val operator: NetworkOperator?,

        /**
         * The distance of this station from the user's location.
         */
        val userDistance: Float?
) {

    /**
     * Maps [NetworkStation] to [Station].
     */
    @Throws(ParseException::class)
    fun toDomainModel(): Station {
        // These locals shadow the properties of the same name, so from here on the Station call
        // below receives the mapped domain values, not the raw network ones. A missing operator
        // stays null.
        val operator = operator?.let { NetworkOperator.toDomainModel(it) }
        // Lowercasing with Locale.ROOT keeps the lookup independent of the device locale; a
        // Turkish locale, for example, would turn "I" into a dotless i. A null value is passed on
        // as null.
        val accessibility = Accessibility.fromValue(accessibility?.lowercase(Locale.ROOT))
        val facilities = facility?.lowercase(Locale.ROOT).toFacilities()
        // Missing lists become empty lists, so the Station never holds null for them.
        val disclaimers = (disclaimers ?: emptyList()).toDisclaimers()
        // sortedBy is stable, so EVSEs with the same status keep the order toEvses returned them
        // in.
        val evses = (evses ?: emptyList()).toEvses().sortedBy { evse ->
            evse.status
        }
        // Missing text fields become "" and missing flags become false, while userDistance stays
        // nullable.
        return Station(
                id = id,
                latitude = latitude,
                longitude = longitude,
                operatorId = operatorId ?: "",
                operator = operator,
                street = street ?: "",
                houseNum = houseNum ?: "",
                city = city ?: "",
                country = country ?: "",
                postalCode = postalCode ?: "",
                isOpenTwentyfourSeven = isOpenTwentyfourSeven ?: false,
                chargingWhenClosed = chargingWhenClosed ?: false,
                accessibility = accessibility,
                facilities = facilities,
                disclaimers = disclaimers,
                evses = evses,
                distance = userDistance)
    }
}
