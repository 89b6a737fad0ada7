/*
 * Wraps a single email address as a Parcelable, written and read back as one String.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class ResendOTPBody(
    @b_2("email")
    val email: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<ResendOTPBody> {
        /**
         * !! throws NullPointerException if the parcel holds a null where the email belongs.
         */
        override fun createFromParcel(parcel: Parcel) =
            ResendOTPBody(
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ResendOTPBody?> {
            return arrayOfNulls(size)
        }
    }

}
