/*
 * Pairs a list of charge detail records with an integer count.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkChargeDetailRecordList(
    val cdrs: List<NetworkChargeDetailRecord>,
    val count: Int
)
