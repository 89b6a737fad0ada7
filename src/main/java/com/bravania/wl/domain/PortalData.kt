/*
 * Holds a portal user's names, a token and an idpUserId, passed through an Android Parcel as four
 * strings written and read in one fixed order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PortalData(
        val firstName: String? = null,
        val lastName: String? = null,
        val token: String?,
        val idpUserId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so any of the four fields may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(token)
        out.writeString(idpUserId)
    }

    class Creator : Parcelable.Creator<PortalData> {
        override fun createFromParcel(parcel: Parcel): PortalData {
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val token = parcel.readString()
            val idpUserId = parcel.readString()

            return PortalData(firstName, lastName, token, idpUserId)
        }

        override fun newArray(size: Int): Array<PortalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortalData> = Creator()
    }
}
