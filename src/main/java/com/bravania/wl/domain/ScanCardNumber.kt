/*
 * Wraps one card number String as a Parcelable for passing between Android components.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScanCardNumber(
    val cardNumber: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
    }

    companion object CREATOR : Parcelable.Creator<ScanCardNumber> {
        /**
         * !! throws NullPointerException if the parcel holds a null String where the card number
         * belongs.
         */
        override fun createFromParcel(parcel: Parcel) =
            ScanCardNumber(
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ScanCardNumber?> {
            return arrayOfNulls(size)
        }
    }

}
