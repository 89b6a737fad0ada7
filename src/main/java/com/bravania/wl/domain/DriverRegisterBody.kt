/*
 * Request body for driver registration that carries the names and two acceptance flags. Gson
 * writes it under the given JSON keys, and Parcelize lets it be passed between Android components.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DriverRegisterBody(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("TC_accepted_app")
    var TC_accepted_app: Boolean = false,
    @SerializedName("DPS_accepted_app")
    var DPS_accepted_app: Boolean = false
) : Parcelable
