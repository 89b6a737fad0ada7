/*
 * Holds one weekday's begin and end strings and copies them through an Android Parcel:
 * writeToParcel lays the fields out in a fixed order, and the nested Creator, exposed to the
 * framework as CREATOR, reads them back in that same order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OpeningTimeFrame(
        val weekDay: Int?,
        val begin: String?,
        val end: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0 or 1 flag comes before weekDay so that a null day survives the round trip, and
     * writeString accepts null for the two times.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (weekDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weekDay)
        }
        out.writeString(begin)
        out.writeString(end)
    }

    class Creator : Parcelable.Creator<OpeningTimeFrame> {
        override fun createFromParcel(parcel: Parcel): OpeningTimeFrame {
            val id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val begin = parcel.readString()
            val end = parcel.readString()

            return OpeningTimeFrame(id, begin, end)
        }

        override fun newArray(size: Int): Array<OpeningTimeFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningTimeFrame> = Creator()
    }
}
