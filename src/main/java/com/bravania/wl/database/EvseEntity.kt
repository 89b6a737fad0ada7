/*
 * Describes one EVSE with its availability status, optional location, auth modes and price
 * category, plus lists of parking restrictions, connectors and opening time frames. id and evseId
 * are separate strings.
 */
package com.bravania.wl.database

import androidx.annotation.Keep
import com.bravania.wl.domain.Availability
import com.bravania.wl.domain.OpeningTimeFrame
import com.bravania.wl.domain.ParkingRestriction

@Keep
data class EvseEntity(
    val id: String,
    val evseId: String,
    val locationId: String?,
    val status: Availability,
    val authModes: String?,
    val parkingRestrictions: List<ParkingRestriction>,
    val connectors: List<ConnectorEntity>,
    val openingTimes: List<OpeningTimeFrame>,
    val priceCategory: String?,
    val priceCategoryId: Int?
)
