/*
 * Parcelable body that carries only the id of the vehicle to set.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import p9.b_2

@Keep
@Parcelize
data class SetUserVehicleBody(@field:b_2("vehicle_id") val vehicle_id: Int) : Parcelable
