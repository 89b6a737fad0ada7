/*
 * Pairs a total time with a total energy and parcels them as one long followed by one float.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChargeDetailRecordStatistics(
    val totalTime: Long,
    val totalEnergy: Float
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargeDetailRecordStatistics> {
        override fun createFromParcel(parcel: Parcel): ChargeDetailRecordStatistics =
            ChargeDetailRecordStatistics(
                totalTime = parcel.readLong(),
                totalEnergy = parcel.readFloat()
            )

        override fun newArray(size: Int): Array<ChargeDetailRecordStatistics?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel calls readLong then readFloat, so this write order must stay fixed or both
     * values are misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(totalTime)
        out.writeFloat(totalEnergy)
    }
}
