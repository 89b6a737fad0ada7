package com.bravania.wl.domain

import androidx.annotation.Keep

/**
 * open is plain text such as "00:00 - 23:59", not parsed times.
 */
@Keep
data class FuelStationOpeningTime(
    val day: FuelStationOpeningDays,
    val open: String
)
