/*
 * Pairs an acceptance flag with a device id as a Parcelable, writing the flag first and the id
 * second.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class SCABody(
    @b_2("isAccepted")
    val isAccepted: Boolean,
    @b_2("device_id")
    val device_id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isAccepted) 1 else 0)
        parcel.writeString(device_id)
    }

    companion object CREATOR : Parcelable.Creator<SCABody> {
        /**
         * Any nonzero int reads back as true, and a null device id makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            SCABody(
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SCABody?> {
            return arrayOfNulls(size)
        }
    }
}
