/*
 * Converts network response objects into domain and database models through extension functions in
 * a companion object, so callers can chain them directly on lists or single items. Nullable
 * network fields mostly become empty strings, false or empty lists, and string codes are
 * lowercased before lookup in each enum's map. Station conversion works down a chain: station to
 * EVSEs, EVSE to connectors, and connector to prices after filtering. Map cluster and fuel station
 * items are created mutable and then filled in with also.
 */
package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.bravania.wl.database.Card
import com.bravania.wl.database.DomainAutocompletePrediction
import com.bravania.wl.database.User
import com.bravania.wl.network.NetworkConnector
import com.bravania.wl.network.NetworkDisclaimer
import com.bravania.wl.network.NetworkEvse
import com.bravania.wl.network.NetworkFuelStation
import com.bravania.wl.network.NetworkLocationData
import com.bravania.wl.network.NetworkMetadataCluster
import com.bravania.wl.network.NetworkOperator
import com.bravania.wl.network.NetworkPrices
import com.bravania.wl.network.NetworkStation
import com.bravania.wl.network.NetworkUserData
import java.text.ParseException
import java.util.Locale

/**
 * Adapts network objects to domain model objects
 */
class DomainModelAdapter {
    companion object {
        /**
         * Each cluster becomes a map item placed at its lat/lon, with zIndex set to its connector
         * count.
         */
        fun List<NetworkMetadataCluster>.toMetadataClusterItems(): List<MetadataClusterItem> = this.map { metadataCluster ->
            val  (lat, lon) = metadataCluster.run { Pair(lat, lon) }
            val noConnectors = metadataCluster.numConnectors
            MetadataClusterItem().also {
                it.zIndex = noConnectors
                it.mPosition = LatLng(lat, lon)
            }
        }.toList()

        @Throws(ParseException::class)
        fun List<NetworkEvse>.toEvses(): List<Evse> = this.map { evse ->
            evse.toEvse()
        }.toList()

        /**
         * Status and parking restrictions are lowercased with the root locale before lookup, and
         * an unknown or null status becomes UNKNOWN. Restriction codes are split on commas and
         * unknown ones are dropped, with no trimming, so a space after a comma makes the next code
         * miss.
         */
        @Throws(ParseException::class)
        fun NetworkEvse.toEvse(): Evse = Evse(
                id = id,
                evseId = evseId,
                locationId = locationId,
                status = Availability.map[status?.lowercase(Locale.ROOT)] ?: Availability.UNKNOWN,
                authModes = authModes,
                parkingRestrictions = parkingRestrictions
                        ?.lowercase(Locale.ROOT)
                        ?.split(",")
                        ?.mapNotNull { ParkingRestriction.map[it] } ?: emptyList(),
                connectors = (connectors ?: emptyList()).map { it.withoutDuplicatePrices().toConnector() },
                openingTimes = openingTimes
                        ?.map { openingTime ->
                            if (openingTime?.weekday == null &&
                                    openingTime?.begin == null
                                    && openingTime?.end == null)
                                // An entry whose weekday, begin and end are all null is kept as a
                                // null element, as is a null entry itself, so the list can hold
                                // nulls in their original positions.
                                null
                            else {
                                // The !! cannot fail here, because a null openingTime makes all
                                // three safe-call checks null and takes the branch above.
                                val (weekday, begin, end) = openingTime?.run {
                                    Triple(weekday, begin, end)
                                }!!
                                OpeningTimeFrame(weekday, begin, end)
                            }
                        }?.toList() ?: emptyList(),
                priceCategory = priceCategory,
                priceCategoryId = priceCategoryId
        )

        @Throws(ParseException::class)
        fun List<NetworkLocationData>.toLocationModels(): List<LocationModel> = this.map{ locationData ->
            locationData.toDomainModel()
        }.toList()

        /**
         * Missing text fields become empty strings, and "N/A" is removed from street and house
         * number. EVSEs are ordered by the natural order of their status; the sort is stable, so
         * EVSEs with equal statuses keep the server's order.
         */
        @Throws(ParseException::class)
        fun List<NetworkStation>.stationsToLocationModels(): List<LocationModel> = this.map { station ->
             LocationModel(id = station.id,
                     latitude = station.latitude,
                     longitude = station.longitude,
                     operatorId = station.operatorId ?: "",
                     operator = station.operator?.let { NetworkOperator.toDomainModel(it) },
                    street = station.street?.replace("N/A", "") ?: "",
                    houseNum = station.houseNum?.replace("N/A", "") ?: "",
                    city = station.city ?: "",
                    country = station.country ?: "",
                    postalCode = station.postalCode ?: "",
                    isOpenTwentyfourSeven = station.isOpenTwentyfourSeven ?: false,
                    chargingWhenClosed = station.chargingWhenClosed ?: false,
                    accessibility = Accessibility.fromValue(station.accessibility?.lowercase()),
                    facilities = station.facility?.lowercase(Locale.ROOT).toFacilities(),
                    disclaimers = (station.disclaimers ?: emptyList()).toDisclaimers(),
                    evses = (station.evses ?: emptyList()).toEvses().sortedWith(compareBy { it.status }),
                    distance = station.userDistance)
        }.toList()

        /**
         * A missing or unknown plug type falls back to UNSPECIFIED. A type string that is not in
         * PriceType.map gives a Price with a null type instead of dropping the price.
         */
        private fun NetworkConnector.toConnector(): Connector = Connector(
                id,
                PlugType.fromValue(plug) ?: PlugType.UNSPECIFIED,
                powerType,
                power,
                amperage,
                voltage,
                (prices ?: emptyList()).filterAndDeDuplicate().map { price ->
                    Price(PriceType.map[price?.type?.lowercase(Locale.ROOT)],
                            price?.stepSize,
                            price?.price,
                            price?.startTime,
                            price?.endTime,
                            price?.minDuration,
                            price?.applyAfterMin,
                            price?.currency)
                })

        //If there is more than one price of the same type and this one has value 0.0f -> remove it.
        //If a price has no type or no currency -> remove it.
        //If a price has neither price, start time, end time nor minimum duration -> remove it also.
        private fun List<NetworkPrices?>.filterAndDeDuplicate(): List<NetworkPrices?> = this.filter {
                // The same-type count runs over the whole unfiltered list, so a zero price is
                // dropped only when another price shares its type. For example, with "time" prices
                // of "0" and "0.30" only the "0" one is removed, but with "0" and "0.0" both are
                // removed. A price string that does not parse as a float never counts as zero.
                if ((this.filter { inner -> inner?.type == it?.type }.size > 1
                                && it?.price?.toFloatOrNull() == 0.0f)
                        || it?.type == null
                        || it?.currency == null
                        || (it?.price == null && it?.startTime == null && it?.endTime == null && it?.minDuration == null)) {
                    false
                } else true
            }.toList()

        /**
         * Codes are looked up exactly as given, without trimming or lowercasing. Unmatched codes
         * become null entries rather than being removed, and a null string gives an empty list.
         */
        fun String?.toFacilities(): List<Facility?> = this?.split(",")?.map { Facility.map[it] }?.toList() ?: emptyList()

        /**
         * The first card supplies the top-level card number, expiry date, emaid and UID, each
         * defaulting to an empty string when there are no cards. Every card is also copied into
         * cards.
         */
        fun NetworkUserData.toUser(): User = User(cardNumber = cards?.firstOrNull()?.cardNumber ?: "",
                expiryDate = cards?.firstOrNull()?.expiryDate ?: "",
                emaid = cards?.firstOrNull()?.emaid ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                email = email ?: "",
                token = token,
                idpUserId = idpUserId,
                cards = cards?.map { Card(it.cardNumber, it.expiryDate, it.emaid, it.UID) } ?: emptyList(),
                UID = cards?.firstOrNull()?.UID ?: "",
                hasAnyRegisteredDevice = hasAnyRegisteredDevice ?: false,
                isDeviceRegistered = isDeviceRegistered ?: false,
                openRegistrationForDevice = openRegistrationForDevice ?: false)

        fun List<NetworkDisclaimer>.toDisclaimers(): List<Disclaimer> = this.map { disclaimer ->
            disclaimer.toDomainModel()
        }.toList()

        /**
         * Passing null as the character style returns the texts without span styling before they
         * become plain strings.
         */
        fun AutocompletePrediction.toAutocompletePrediction(): DomainAutocompletePrediction = DomainAutocompletePrediction(
                placeId = placeId,
                primaryText = getPrimaryText(null).toString(),
                secondaryText = getSecondaryText(null).toString())

        fun List<NetworkFuelStation>.toFuelStationItems(): List<FuelStationItem> = this.map { fuelStation ->
            val fuelStationDomain = fuelStation.toDomainModel()
            FuelStationItem().also {
                it.station = fuelStationDomain
                it.mPosition = LatLng(fuelStation.latitude.toDouble(), fuelStation.longitude.toDouble())
                it.selected = false
            }
        }

        fun List<NetworkFuelStation>.toFuelStations(): List<FuelStation> = this.map { fuelStation ->
            fuelStation.toDomainModel()
        }.toList()
    }
}
