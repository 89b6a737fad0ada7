/*
 * Station holds a charging location's coordinates, address, operator, opening flags,
 * accessibility, facilities, disclaimers, EVSEs and distance, and implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so any change to one must be mirrored in the other. Each nullable value is
 * preceded by an int flag, 0 for null and 1 for present. Enums travel by name and lists carry a
 * size prefix. CREATOR sends createFromParcel to the Parcel constructor.
 */
package com.bravania.wl.domain

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

@Keep
data class Station(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val operatorId: String,
    val operator: Operator?,
    val street: String,
    val houseNum: String,
    val city: String,
    val country: String,
    val postalCode: String,
    val isOpenTwentyfourSeven: Boolean?,
    val chargingWhenClosed: Boolean?,
    val accessibility: Accessibility?,
    val facilities: List<Facility?>,
    val disclaimers: List<Disclaimer>,
    val evses: List<Evse>,
    val distance: Float?
) : Parcelable {

    /**
     * The !! reads throw if a non-null String field arrives as null. valueOf throws
     * IllegalArgumentException for an enum name it does not know. Evse is rebuilt through the
     * creator that kotlinx.parcelize looks up, not through a CREATOR named here.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Operator.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Accessibility.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { if (parcel.readInt() == 0) null else Facility.valueOf(parcel.readString()!!) },
        List(parcel.readInt()) { Disclaimer.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<Evse>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(operatorId)
        // Operator is written inline with no length prefix, so its reader must consume exactly
        // what its writeToParcel wrote, or every later field shifts.
        if (operator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operator.writeToParcel(parcel, flags)
        }
        parcel.writeString(street)
        parcel.writeString(houseNum)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postalCode)

        // A Boolean? takes two ints: a presence flag, then the value. For example, false writes
        // 1,0 and null writes only 0.
        if (isOpenTwentyfourSeven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpenTwentyfourSeven) 1 else 0)
        }

        if (chargingWhenClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chargingWhenClosed) 1 else 0)
        }

        // Because the enum is stored by name, renaming a constant makes parcels written under the
        // old name fail in valueOf.
        if (accessibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accessibility.name)
        }

        // Facility entries may themselves be null, so each entry gets its own flag. For example,
        // [null, X] writes 2, 0, 1, "X".
        parcel.writeInt(facilities.size)
        facilities.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }

        parcel.writeInt(disclaimers.size)
        disclaimers.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(evses.size)
        evses.forEach { it.writeToParcel(parcel, flags) }

        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(parcel)
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }
}
