/*
 * Carries two totals, time as a Long and energy as a Float, plus an empty companion object.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import jb.k_2
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkChargeDetailRecordStatistics(
    @k_2(name = "total_time")
    val total_time: Long,
    @k_2(name = "total_energy")
    val total_energy: Float
) {
    companion object
}
