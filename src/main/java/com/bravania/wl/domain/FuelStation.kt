/*
 * Parcelable record of one fuel station: coordinates, marker brand, address fields, and lists of
 * products, facilities and opening times, written and read by Parcelize-generated code.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Address and distance may be null, and product and facility lists may hold null entries.
 */
@Keep
@Parcelize
data class FuelStation(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val marker: FuelStationMarker,
    val address: String?,
    val postalCode: String,
    val city: String,
    val country: String,
    val distance: Float?,
    val products: List<FuelStationProduct?>,
    val facilities: List<FuelStationFacility?>,
    val openingTimes: List<FuelStationOpeningTime>,
    val phone: String
) : Parcelable
