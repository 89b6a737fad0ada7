/*
 * Carries four optional user settings, all defaulting to null, and flattens them to a Parcel and
 * back as four strings in a fixed order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class UserAttributesBody (
        @b_2("vehicleId") val vehicleId: String? = null,
        @b_2("provider") val provider: String? = null,
        @b_2("systemsOfUnits") val systemsOfUnits: String? = null,
        @b_2("language") val language: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract with createFromParcel. Null strings are written as they
     * are, so unset settings come back as null after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vehicleId)
        out.writeString(provider)
        out.writeString(systemsOfUnits)
        out.writeString(language)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAttributesBody> = object: Parcelable.Creator<UserAttributesBody> {
            override fun createFromParcel(parcel: Parcel): UserAttributesBody {
                // The positional arguments depend on the write order: vehicleId, provider,
                // systemsOfUnits, then language.
                return UserAttributesBody(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int): Array<UserAttributesBody?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
