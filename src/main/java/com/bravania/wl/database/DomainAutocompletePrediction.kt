/*
 * Carries one autocomplete result: a place id plus primary and secondary display text. It is
 * Parcelable so it can be passed between components. The three strings are read in the same order
 * writeToParcel writes them. Changing one order without the other would silently swap fields.
 */
package com.bravania.wl.database

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DomainAutocompletePrediction(
    val placeId: String,
    val primaryText: String,
    val secondaryText: String
) : Parcelable {

    /**
     * Throws if any of the three strings read back is null.
     */
    internal constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(placeId)
        out.writeString(primaryText)
        out.writeString(secondaryText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainAutocompletePrediction> {
        override fun createFromParcel(
            parcel: Parcel
        ): DomainAutocompletePrediction {
            return DomainAutocompletePrediction(parcel)
        }

        override fun newArray(
            size: Int
        ): Array<DomainAutocompletePrediction?> = arrayOfNulls(size)
    }

}
