/*
 * Holds the registration form: names, email, card number and expiry, two acceptance flags and a
 * provider. Every field is mutable and has a default, so an empty body can be filled in step by
 * step. Strings are parcelled directly and booleans as ints, and the Parcel constructor must read
 * them in writeToParcel's order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class RegisterBody(
    @b_2("email") var email: String? = null,
    @b_2("firstName") var firstName: String? = null,
    @b_2("lastName") var lastName: String? = null,
    @b_2("cardNumber") var cardNumber: String? = null,
    @b_2("expiryDate") var expiryDate: String? = null,
    @b_2("TC_accepted_app") var TC_accepted_app: Boolean = false,
    @b_2("DPS_accepted_app") var DPS_accepted_app: Boolean = false,
    @b_2("provider") var provider: String? = null
) : Parcelable {
    /**
     * Arguments are positional, so the eight reads must match the declared order, or values would
     * silently land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(cardNumber)
        parcel.writeString(expiryDate)
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if(TC_accepted_app) 1 else 0)
        parcel.writeInt(if(DPS_accepted_app) 1 else 0)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterBody> {
        override fun createFromParcel(parcel: Parcel): RegisterBody {
            return RegisterBody(parcel)
        }

        override fun newArray(size: Int): Array<RegisterBody?> {
            return arrayOfNulls(size)
        }
    }

}
