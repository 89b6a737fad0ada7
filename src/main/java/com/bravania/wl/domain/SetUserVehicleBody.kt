package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so this body can be passed through a Bundle.
 */
@Keep
@Parcelize
data class SetUserVehicleBody(@field:SerializedName("vehicle_id") val vehicle_id: Int) : Parcelable
