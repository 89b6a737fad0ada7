/*
 * Parcelable value for one EVSE: its identifiers, availability, connectors, opening times and
 * pricing. The lists themselves are never null, but parking restriction and opening-time entries
 * may be.
 */
package com.bravania.wl.domain

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Evse(
    val id: String,
    val evseId: String,
    val locationId: String?,
    val status: Availability,
    val authModes: String?,
    val parkingRestrictions: List<ParkingRestriction?>,
    val connectors: List<Connector>,
    val openingTimes: List<OpeningTimeFrame?>,
    val priceCategory: String?,
    val priceCategoryId: Int?
) : Parcelable
