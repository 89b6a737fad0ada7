/*
 * Packs three optional yes/no answers about device registration into an Android Parcel and
 * restores them. Each field uses the flag-then-value int layout, so a parcel holds between three
 * and six ints depending on how many fields are null. The reader and writer must keep the same
 * field order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegistrationStatus(
    val hasAnyRegisteredDevice: Boolean?,
    val isDeviceRegistered: Boolean?,
    val openRegistrationForDevice: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Example: (true, null, false) writes 1,1 then 0 then 1,0, which is five ints in total.
        if (hasAnyRegisteredDevice == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (hasAnyRegisteredDevice) 1 else 0)
        }
        if (isDeviceRegistered == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isDeviceRegistered) 1 else 0)
        }
        if (openRegistrationForDevice == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (openRegistrationForDevice) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RegistrationStatus> {
        // Nullable booleans are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel) = RegistrationStatus(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<RegistrationStatus>(size)
    }
}
