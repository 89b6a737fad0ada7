/*
 * Holds a first and last name and passes them between Android components as a Parcelable.
 * writeToParcel writes the two strings in order, and CREATOR reads them back in that same order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class UpdateUserBody (
    @b_2("firstName") val firstName: String,
    @b_2("lastName") val lastName: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpdateUserBody> = object: Parcelable.Creator<UpdateUserBody> {
            override fun createFromParcel(parcel: Parcel): UpdateUserBody {
                // Both reads use !!, so a parcel with a null string in either slot throws instead
                // of building a body.
                return UpdateUserBody(parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<UpdateUserBody?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
