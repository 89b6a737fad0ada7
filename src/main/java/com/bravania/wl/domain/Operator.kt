/*
 * Carries an operator's name, hotline and opening hours through an Android Parcel, with
 * writeToParcel and the nested Creator walking the five fields in the same order, so any
 * reordering on one side must be copied on the other.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Operator(
        val name: String?,
        val hotline: String?,
        val isOpenTwentyFourSeven: Boolean,
        val begin: String?,
        val end: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(hotline)
        // The flag travels as an int, and the Creator treats any nonzero value as true, so 1
        // round-trips to true and 0 to false.
        out.writeInt(if (isOpenTwentyFourSeven) 1 else 0)
        out.writeString(begin)
        out.writeString(end)
    }

    class Creator : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            val name = parcel.readString()
            val hotline = parcel.readString()
            val isOpenTwentyFourSeven = parcel.readInt() != 0
            val begin = parcel.readString()
            val end = parcel.readString()

            return Operator(name, hotline, isOpenTwentyFourSeven, begin, end)
        }

        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operator> = Creator()
    }
}
