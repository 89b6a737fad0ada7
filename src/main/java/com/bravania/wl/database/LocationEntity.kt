/*
 * Immutable data holder for one location: coordinates, operator id, postal address, plus optional
 * flags, accessibility, distance and cache-creation text that may be null.
 */
package com.bravania.wl.database

import androidx.annotation.Keep
import com.bravania.wl.domain.Accessibility

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class LocationEntity(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val operatorId: String,
    val street: String,
    val houseNum: String,
    val city: String,
    val country: String,
    val postalCode: String,
    val isOpenTwentyfourSeven: Boolean?,
    val chargingWhenClosed: Boolean?,
    val accessibility: Accessibility?,
    val distance: Float?,
    val localCacheCreationDate: String?,
)
