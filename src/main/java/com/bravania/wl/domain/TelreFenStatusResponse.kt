/*
 * Pairs a TelreFenStatus with a title and description and moves all three through an Android
 * Parcel, writing a presence flag before the status.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TelreFenStatusResponse(
    val status: TelreFenStatus?,
    val title: String?,
    val description: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (status == null) writeInt(0) else {
            writeInt(1)
            // The constant's name is stored, not its status string, so CHARGING travels as
            // "CHARGING" and valueOf restores it. valueOf would throw on "START_ACCEPTED".
            writeString(status.name)
        }
        writeString(title)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TelreFenStatusResponse> {
        override fun createFromParcel(parcel: Parcel) = TelreFenStatusResponse(
            if (parcel.readInt() == 0) null else TelreFenStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<TelreFenStatusResponse>(size)
    }
}
