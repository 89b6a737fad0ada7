/*
 * Carries a pending registration user between Android components as a Parcelable. writeToParcel
 * writes five strings, two booleans as ints, then provider; the Parcel constructor reads them back
 * in that order, and CREATOR hands the constructor to the framework.
 */
package com.bravania.wl.database

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PendingRegistrationUser(
    val email : String,
    val firstName: String,
    val lastName: String,
    var cardNumber: String,
    var expiryDate: String,
    var TC_accepted_app: Boolean,
    var DPS_accepted_app: Boolean,
    var provider: String,
): Parcelable {
    /**
     * Read order must match writeToParcel exactly, and each !! throws if a null string is found at
     * that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(cardNumber)
        out.writeString(expiryDate)
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (TC_accepted_app) 1 else 0)
        out.writeInt(if (DPS_accepted_app) 1 else 0)
        out.writeString(provider)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PendingRegistrationUser> {
        override fun createFromParcel(parcel: Parcel) = PendingRegistrationUser(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PendingRegistrationUser>(size)
    }

}
