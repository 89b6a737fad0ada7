/*
 * Holds one charge detail record and flattens it to and from an Android Parcel so it can pass
 * through an Intent or Bundle. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable strings rely on Parcel's own null handling. The nullable enum and the nullable Boolean
 * get an explicit 0/1 presence flag first.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChargeDetailRecord(
    val id: String?,
    val idCPO: String?,
    val operatorName: String?,
    val type: ChargeDetailRecordType?,
    val auth_mode: CDRAuthMode,
    val media: ChargeDetailRecordMedia,
    val evseId: String?,
    val sessionStartDate: String?,
    val sessionEndDate: String?,
    val street: String?,
    val postalCode: String?,
    val city: String?,
    val country: String?,
    val latitude: String?,
    val longitude: String?,
    val consumedEnergy: String?,
    val consumedTime: String?,
    val odometerValue: String?,
    val isPublic: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChargeDetailRecord> {
        /**
         * Reads each value back in write order, and a 0 flag yields null for type or isPublic.
         * valueOf throws IllegalArgumentException if a stored enum name no longer matches a
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): ChargeDetailRecord = ChargeDetailRecord(
            id = parcel.readString(),
            idCPO = parcel.readString(),
            operatorName = parcel.readString(),
            type = if (parcel.readInt() == 0) null else ChargeDetailRecordType.valueOf(parcel.readString()!!),
            auth_mode = CDRAuthMode.valueOf(parcel.readString()!!),
            media = ChargeDetailRecordMedia.valueOf(parcel.readString()!!),
            evseId = parcel.readString(),
            sessionStartDate = parcel.readString(),
            sessionEndDate = parcel.readString(),
            street = parcel.readString(),
            postalCode = parcel.readString(),
            city = parcel.readString(),
            country = parcel.readString(),
            latitude = parcel.readString(),
            longitude = parcel.readString(),
            consumedEnergy = parcel.readString(),
            consumedTime = parcel.readString(),
            odometerValue = parcel.readString(),
            isPublic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChargeDetailRecord?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(idCPO)
        out.writeString(operatorName)
        // A flag of 1 is followed by the constant's name, while 0 is written alone, so the reader
        // reads a name only after a 1.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(auth_mode.name)
        out.writeString(media.name)
        out.writeString(evseId)
        out.writeString(sessionStartDate)
        out.writeString(sessionEndDate)
        out.writeString(street)
        out.writeString(postalCode)
        out.writeString(city)
        out.writeString(country)
        out.writeString(latitude)
        out.writeString(longitude)
        out.writeString(consumedEnergy)
        out.writeString(consumedTime)
        out.writeString(odometerValue)
        // Tri-state encoding: null writes 0, false writes 1 then 0, and true writes 1 then 1. The
        // reader turns the second int into true only when it is non-zero.
        if (isPublic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPublic) 1 else 0)
        }
    }
}
