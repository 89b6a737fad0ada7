/*
 * Holds one charging site (coordinates, address, optional operator, opening flags, accessibility,
 * facilities, disclaimers, EVSEs and an optional distance) and lets it be passed through an
 * Android Parcel. writeToParcel puts the fields into the parcel in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Each nullable value is preceded by
 * an int marker, 1 for present and 0 for null. Each list is preceded by its size. Enum values
 * travel as their constant names.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

/**
 * Location model represents a location, site, at which a group of evse instances reside.
 */
@Keep
data class LocationModel(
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
): Parcelable {

    // this method writes the custom object data to parcel
    // in same order as we did for reading
    override fun writeToParcel(parcel: Parcel,flags: Int) {
        // The write order must match the read order in createFromParcel exactly, because a Parcel
        // has no field names; moving one line shifts every later read.
        parcel.writeString(this.id)
        parcel.writeDouble(this.latitude)
        parcel.writeDouble(this.longitude)
        parcel.writeString(this.operatorId)
        // A present operator writes 1 and then the operator's own data; a null operator writes
        // only 0, so the reader checks the marker before calling Operator.CREATOR.
        this.operator?.let { p ->
            parcel.writeInt(1)
            p.writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
        parcel.writeString(this.street)
        parcel.writeString(this.houseNum)
        parcel.writeString(this.city)
        parcel.writeString(this.country)
        parcel.writeString(this.postalCode)

        // A nullable Boolean takes one or two ints: true is written as 1,1, false as 1,0 and null
        // as a single 0.
        this.isOpenTwentyfourSeven?.let { b ->
            parcel.writeInt(1)
            parcel.writeInt(if (b) 1 else 0)
        } ?: let { parcel.writeInt(0) }

        this.chargingWhenClosed?.let { b ->
            parcel.writeInt(1)
            parcel.writeInt(if (b) 1 else 0)
        } ?: let { parcel.writeInt(0) }

        // The accessibility value is stored by its enum name and rebuilt with valueOf, which
        // throws IllegalArgumentException for a name that is not a constant.
        this.accessibility?.let { a ->
            parcel.writeInt(1)
            parcel.writeString(a.name)
        } ?: let { parcel.writeInt(0) }

        // The size comes first so the reader's repeat knows how many entries follow. Each entry
        // has its own null marker, so [A, null] is written as 2, 1, "A", 0.
        parcel.writeInt(this.facilities.size)
        this.facilities.forEach { f ->
            f?.let { f ->
                parcel.writeInt(1)
                parcel.writeString(f.name)
            } ?: let { parcel.writeInt(0) }
        }

        // Disclaimers cannot be null, so each one is written directly with no marker.
        parcel.writeInt(this.disclaimers.size)
        this.disclaimers.forEach { d ->
            d.writeToParcel(parcel, flags)
        }

        parcel.writeInt(this.evses.size)
        this.evses.forEach { e ->
            e.writeToParcel(parcel, flags)
        }

        this.distance?.let { dist ->
            parcel.writeInt(1)
            parcel.writeFloat(dist)
        } ?: let { parcel.writeInt(0) }
    }

    // this method is to describe the special contents in parcelable object
    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        // using parcelable creator is mandatory
        @JvmField
        val CREATOR: Parcelable.Creator<LocationModel> = LocationModel.Creator()
    }

    class Creator : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            // Every readString()!! throws NullPointerException if a null string was read, so the
            // non-null address fields must have been written as non-null.
            return LocationModel(
                id = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                operatorId = parcel.readString()!!,
                operator = parcel.readInt().run { if (this == 0) null else Operator.CREATOR.createFromParcel(parcel) },
                street = parcel.readString()!!,
                houseNum = parcel.readString()!!,
                city = parcel.readString()!!,
                country = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                isOpenTwentyfourSeven = parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                chargingWhenClosed = parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                accessibility = parcel.readInt().run { if (this == 0) null else Accessibility.valueOf(parcel.readString()!!) },
                facilities = mutableListOf<Facility?>().apply {
                    // A stored size of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                            add(parcel.readInt().run { if (this == 0) null else Facility.valueOf(parcel.readString()!!)
                        })
                    }
                },
                disclaimers = mutableListOf<Disclaimer>().apply {
                    repeat(parcel.readInt()) {
                        add(Disclaimer.CREATOR.createFromParcel(parcel))
                    }
                },
                evses = mutableListOf<Evse>().apply {
                    // parcelableCreator from kotlinx.parcelize resolves Evse's creator through a
                    // reified type, so Evse has to be Parcelable.
                    repeat(parcel.readInt()) { add(parcelableCreator<Evse>().createFromParcel(parcel)) }
                },
                distance = parcel.readInt().run { if (this == 0) null else parcel.readFloat() }
            )
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
