/*
 * Wraps one nullable token as a Parcelable, and writeString and readString carry a null token
 * through unchanged.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class RefreshAuthBody(
 @b_2("token") val token:String?
):Parcelable{

    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RefreshAuthBody> {
        override fun createFromParcel(parcel: Parcel): RefreshAuthBody {
            return RefreshAuthBody(parcel)
        }

        override fun newArray(size: Int): Array<RefreshAuthBody?> {
            return arrayOfNulls(size)
        }
    }
}
