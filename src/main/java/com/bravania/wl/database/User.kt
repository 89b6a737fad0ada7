/*
 * Holds a user's names, email, card and token strings, three device-registration flags and a list
 * of Card objects, and moves them between Android components through a Parcel. writeToParcel
 * writes the fields in a fixed order and CREATOR.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.bravania.wl.database

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class User(

    val firstName: String,
    val lastName: String,
    val email: String,
    val cardNumber: String,
    val expiryDate: String,
    val emaid: String,
    val token: String,
    val UID: String,
    val hasAnyRegisteredDevice: Boolean,
    val isDeviceRegistered: Boolean,
    val openRegistrationForDevice: Boolean,
    val idpUserId: String,
    val cards: List<Card>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Reads mirror writeToParcel: eight strings, three ints taken as booleans,
                // idpUserId, then the card count and that many cards. Any non-zero int becomes
                // true, and a null string throws through !!.
                return User(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    MutableList<Card>(parcel.readInt()) {
                        // Each Card is read from the same parcel at its current position, so
                        // Card's own write and read order must match.
                        Card.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(email)
        out.writeString(cardNumber)
        out.writeString(expiryDate)
        out.writeString(emaid)
        out.writeString(token)
        out.writeString(UID)
        // Booleans are stored as ints, with true written as 1 and false as 0.
        out.writeInt(if(hasAnyRegisteredDevice) 1 else 0)
        out.writeInt(if(isDeviceRegistered) 1 else 0)
        out.writeInt(if(openRegistrationForDevice) 1 else 0)
        out.writeString(idpUserId)
        // The count goes before the cards so the reader knows how many to build; an empty list
        // writes 0 and no cards.
        out.writeInt(cards.size)
        cards.forEach { card ->
            card.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
