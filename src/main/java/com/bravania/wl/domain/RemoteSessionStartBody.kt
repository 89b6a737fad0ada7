/*
 * Holds the values sent to start a remote session, such as odometer reading, capture details, app
 * and device identifiers, provider and card data, and makes them a Parcelable so Android can pass
 * them between components. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, so a change to one needs the matching change in the other.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class RemoteSessionStartBody(
    @b_2("odometer_value")
    val odometer_value: Int? = null,
    @b_2("created_at")
    val created_at: String? = null,
    @b_2("capture_method")
    val capture_method: String? = null,
    @b_2("app_version")
    val app_version: String,
    @b_2("device_id")
    val device_id: String? = null,
    @b_2("provider")
    val provider: String,
    @b_2("cardNumber")
    val cardNumber: String,
    @b_2("expiryDate")
    val expiryDate: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the value when there is one
        if (odometer_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null odometer writes the single int 0; a reading of 42 writes 1 then 42, so the
            // reader must read one or two ints to match.
            parcel.writeInt(odometer_value)
        }
        parcel.writeString(created_at)
        parcel.writeString(capture_method)
        parcel.writeString(app_version)
        parcel.writeString(device_id)
        parcel.writeString(provider)
        parcel.writeString(cardNumber)
        parcel.writeString(expiryDate)
    }

    companion object CREATOR : Parcelable.Creator<RemoteSessionStartBody> {
        override fun createFromParcel(parcel: Parcel): RemoteSessionStartBody {
            // The arguments are read in constructor order, matching the write order; the four
            // non-null Strings use !!, so a parcel with null in any of those places throws
            // NullPointerException.
            return RemoteSessionStartBody(
                if (parcel.readInt() == 0)
                    null
                else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls for Android to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<RemoteSessionStartBody?> {
            return arrayOfNulls(size)
        }
    }
}
