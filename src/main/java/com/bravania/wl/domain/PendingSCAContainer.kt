/*
 * Bundles optional SCA data, a device, an EVSE and a station for one trip through an Android
 * Parcel, writing and reading all four in one fixed order, each behind a 0 or 1 presence int.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

@Keep
data class PendingSCAContainer(
        val sca: SecureCustomerAuthenticationData?,
        val device: RegisteredDevice?,
        val evse: Evse?,
        val location: Station?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written inline through their own writeToParcel with no type tag, so the
     * reader must know each type and its position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sca == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sca.writeToParcel(out, flags)
        }
        if (device == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            device.writeToParcel(out, flags)
        }
        if (evse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            evse.writeToParcel(out, flags)
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PendingSCAContainer> {
        override fun createFromParcel(parcel: Parcel): PendingSCAContainer {
            // A 0 reads as null and skips the object, while any other int hands the parcel to that
            // type's creator.
            val sca = if (parcel.readInt() == 0) null else {
                SecureCustomerAuthenticationData.CREATOR.createFromParcel(parcel)
            }

            val device = if (parcel.readInt() == 0) null else {
                RegisteredDevice.CREATOR.createFromParcel(parcel)
            }

            val evse = if (parcel.readInt() == 0) null else {
                // Evse's creator is fetched through kotlinx.parcelize's parcelableCreator, while
                // the other three types use their CREATOR fields directly.
                parcelableCreator<Evse>().createFromParcel(parcel)
            }

            val location = if (parcel.readInt() == 0) null else {
                Station.CREATOR.createFromParcel(parcel)
            }

            return PendingSCAContainer(sca, device, evse, location)
        }

        override fun newArray(size: Int): Array<PendingSCAContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingSCAContainer> = Creator()
    }
}
