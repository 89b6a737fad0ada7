/*
 * Holds a map center point; id defaults to 0 when not given.
 */
package com.bravania.wl.database

import androidx.annotation.Keep

@Keep
data class ChargeMapCenterLocation(

    val id: Long = 0L,

    val latitude: Double,
    val longitude: Double

)
