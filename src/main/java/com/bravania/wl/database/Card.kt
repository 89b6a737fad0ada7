/*
 * Holds a card's number, expiry date, emaId and UID as strings, and makes the card Parcelable so
 * it can pass through Intents and Bundles. The Parcel constructor reads the fields in the order
 * writeToParcel writes them, so both must change together.
 */
package com.bravania.wl.database

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Card(
    val cardNumber: String,
    val expiryDate: String,
    val emaId: String,
    val UID: String
) : Parcelable {


    /**
     * Each read is asserted non-null, so a parcel carrying a null string throws here.
     */
    internal constructor(parcel: Parcel) : this(
        cardNumber = parcel.readString()!!,
        expiryDate = parcel.readString()!!,
        emaId = parcel.readString()!!,
        UID = parcel.readString()!!
    )


    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(cardNumber)
        out.writeString(expiryDate)
        out.writeString(emaId)
        out.writeString(UID)

    }


    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card = Card(
            parcel
        )

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(
            size
        )
    }


}
