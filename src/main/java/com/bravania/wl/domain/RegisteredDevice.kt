/*
 * Carries what is known about one registered device and copies it to and from an Android Parcel;
 * every field is nullable. Strings go through writeString, which keeps nulls. Each Boolean? is
 * written as ints by writeToParcel and read back by CREATOR in the same order, so adding or moving
 * a field means changing both sides together.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegisteredDevice(
    val deviceId: String?,
    val deviceName: String?,
    val deviceModel: String?,
    val isFirst: Boolean?,
    val isActive: Boolean?,
    val lastLoginDatetime: String?,
    val createdAt: String?,
    val updatedAt: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(deviceId)
        writeString(deviceName)
        writeString(deviceModel)
        // A null isFirst writes only the 0 flag, so the reader skips the second readInt. False
        // writes 1 then 0, and true writes 1 then 1.
        if (isFirst == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isFirst) 1 else 0)
        }
        if (isActive == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isActive) 1 else 0)
        }
        writeString(lastLoginDatetime)
        writeString(createdAt)
        writeString(updatedAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RegisteredDevice> {
        // Nullable booleans are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel) = RegisteredDevice(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RegisteredDevice>(size)
    }
}
