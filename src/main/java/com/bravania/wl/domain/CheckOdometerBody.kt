/*
 * Holds an odometer value together with a card number and an expiry date. Gson maps the fields to
 * the SerializedName keys, and Parcel carries them in the order they are declared.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckOdometerBody(
    @field:SerializedName("odometer_value")
    val odometer_value: Int,
    @field:SerializedName("cardNumber")
    val cardNumber: String,
    @field:SerializedName("expiryDate")
    val expiryDate: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckOdometerBody> {
        /**
         * Both strings are asserted non-null. writeToParcel only writes non-null properties, so a
         * parcel produced by it reads back without a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CheckOdometerBody = CheckOdometerBody(
            odometer_value = parcel.readInt(),
            cardNumber = parcel.readString()!!,
            expiryDate = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CheckOdometerBody?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(odometer_value)
        out.writeString(cardNumber)
        out.writeString(expiryDate)
    }
}
