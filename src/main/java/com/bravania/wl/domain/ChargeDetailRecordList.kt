/*
 * Carries a list of charge detail records plus a separate count. The list is parcelled as a size
 * prefix followed by each record's own parcel layout.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChargeDetailRecordList(
    val cdrs: List<ChargeDetailRecord>,
    val count: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargeDetailRecordList> {
        override fun createFromParcel(parcel: Parcel): ChargeDetailRecordList =
            ChargeDetailRecordList(
                cdrs = List(parcel.readInt()) {
                    ChargeDetailRecord.CREATOR.createFromParcel(parcel)
                },
                count = parcel.readInt(),
            )

        override fun newArray(size: Int): Array<ChargeDetailRecordList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader can build exactly that many records with List(n).
        // count follows the records and is not compared with cdrs.size.
        out.writeInt(cdrs.size)
        cdrs.forEach { it.writeToParcel(out, flags) }
        out.writeInt(count)
    }
}
