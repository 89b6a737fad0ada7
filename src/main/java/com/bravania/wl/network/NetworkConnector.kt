/*
 * Describes one charging connector and can return a copy with a tidied price list. Each price's
 * start and end strings are parsed as HH:mm to measure its time window. Entries whose window falls
 * outside the accepted range, or that lack either time, are rewritten. Duplicates are then
 * dropped.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import jb.k_2
import jb.p_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

@p_2(generateAdapter = true)
@Keep
data class NetworkConnector(
    val id: String,
    @k_2(name = "plug_type")
    val plug: String?,
    @k_2(name = "power_type")
    val powerType: String?,
    val power: String?,
    val amperage: String?,
    val voltage: String?,
    val prices: List<NetworkPrices?>?
) {

    /**
     * A time string that does not parse throws ParseException out of the whole call, and a null
     * price list stays null.
     */
    @Throws(ParseException::class)
    fun withoutDuplicatePrices(): NetworkConnector {
        // distinct() runs after the mapping, so entries that differ only in the cleared fields
        // collapse into one, and repeated null entries shrink to a single null.
        return copy(prices = this.prices?.map {
            val startTime = it?.startTime
            val endTime = it?.endTime
            if (it != null && startTime != null && endTime != null) {
                // A new formatter is made for each entry using the device's default locale, and
                // both times land on the same reference day.
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val d1 = sdf.parse(startTime)
                val d2 = sdf.parse(endTime)
                if (d1 != null && d2 != null) {
                    // The gap is absolute whole minutes, so order does not matter: 22:00 to 06:00
                    // gives 960, while 08:00 to 08:15 gives 15.
                    val minutes = abs(d2.time - d1.time) / 1000 / 60
                    // The window is kept from 16 to 1425 minutes: 00:00 to 23:45 gives 1425 and
                    // stays, while 00:00 to 23:50 gives 1430 and is cleared.
                    if (minutes > 15 && minutes <= 1425) {
                        it
                    } else {
                        // a time window of at most 15 minutes or nearly a whole day clears the fifth and sixth fields
                        it.copy(
                            it.component1(), it.component2(), it.component3(), it.component4(),
                            null, null, it.component7(), it.component8()
                        )
                    }
                } else {
                    it
                }
            } else {
                // without a complete time window the fifth and sixth fields are cleared as well
                it?.copy(
                    it.component1(), it.component2(), it.component3(), it.component4(),
                    null, null, it.component7(), it.component8()
                )
            }
        }?.distinct())
    }
}
