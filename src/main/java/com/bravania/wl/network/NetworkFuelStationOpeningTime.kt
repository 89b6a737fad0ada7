/*
 * Holds one decoded opening-time entry and turns it into the domain FuelStationOpeningTime.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.bravania.wl.domain.FuelStationOpeningDays
import com.bravania.wl.domain.FuelStationOpeningTime

@JsonClass(generateAdapter = true)
@Keep
data class NetworkFuelStationOpeningTime(val day: String,
                                         val open: String) {

    fun toDomainModel(): FuelStationOpeningTime {
        // A day that is not a key of FuelStationOpeningDays.map throws NullPointerException. open
        // is passed through unparsed.
        return FuelStationOpeningTime(day = FuelStationOpeningDays.map[day]!!,
                                      open = open)
    }
}
