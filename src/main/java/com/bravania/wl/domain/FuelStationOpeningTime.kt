/*
 * Parcelable pair of a day group and its opening-hours text.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FuelStationOpeningTime(
    val day: FuelStationOpeningDays,
    val open: String
) : Parcelable
