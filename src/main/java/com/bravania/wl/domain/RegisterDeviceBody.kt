/*
 * Holds the device details sent when registering a device and copies them into and out of an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the six fields in the
 * same order, or values land in the wrong fields.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class RegisterDeviceBody(
    @b_2("device_id") val device_id: String,
    @b_2("device_name") val device_name: String,
    @b_2("device_model") val device_model: String,
    @b_2("app_version") val app_version: String,
    @b_2("registration_id") val registration_id: String,
    @b_2("provider") val provider: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(device_id)
        writeString(device_name)
        writeString(device_model)
        writeString(app_version)
        writeString(registration_id)
        writeString(provider)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RegisterDeviceBody> {
        /**
         * Reads the fields back in write order. The first five use !!, so a parcel holding null in
         * any of them throws NullPointerException. Only provider may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = RegisterDeviceBody(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RegisterDeviceBody>(size)
    }
}
