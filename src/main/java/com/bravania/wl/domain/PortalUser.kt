/*
 * Carries a code, a message and a nested PortalData between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, with the nested data
 * written and read inline through its own writer and CREATOR.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PortalUser(
    val code:String,
    val message:String,
    val data:PortalData
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PortalData.CREATOR.createFromParcel(parcel)
    )
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortalUser> = object : Parcelable.Creator<PortalUser> {
            override fun createFromParcel(parcel: Parcel): PortalUser {
                return PortalUser(parcel)
            }
            override fun newArray(size: Int): Array<PortalUser?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        // The nested data is written with no presence marker, so it must be non-null and is always
        // rebuilt on read.
        data.writeToParcel(parcel, flags)
    }
}
