/*
 * Holds an odometer reading together with its session, creation time, capture method and card
 * fields, and implements Parcelable by hand so it can be passed in a Parcel.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import p9.b_2

@Keep
data class StoreOdometerBody(
    @b_2("odometer_value")
    val odometer_value: Int,
    @b_2("session_id")
    val session_id: String?,
    @b_2("created_at")
    val created_at: String,
    @b_2("capture_method")
    val capture_method: String,
    @b_2("cardNumber")
    val cardNumber: String,
    @b_2("expiryDate")
    val expiryDate: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Only session_id may be null; the
     * other strings use !! and throw NullPointerException if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(odometer_value)
        // writeString encodes a null session_id by itself, so no separate presence flag is needed,
        // unlike Station's nullable fields.
        parcel.writeString(session_id)
        parcel.writeString(created_at)
        parcel.writeString(capture_method)
        parcel.writeString(cardNumber)
        parcel.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreOdometerBody> {
        override fun createFromParcel(parcel: Parcel): StoreOdometerBody {
            return StoreOdometerBody(parcel)
        }

        override fun newArray(size: Int): Array<StoreOdometerBody?> {
            return arrayOfNulls(size)
        }
    }
}
