/*
 * Carries a device id, device name and optional code as a JSON request body that can also be sent
 * in a Parcel. writeToParcel and createFromParcel must use the same field order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyDeviceBody (
    @SerializedName("device_id")
    val device_id: String,
    @SerializedName("device_name")
    val device_name: String,
    @SerializedName("code")
    val code: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(device_id)
        dest.writeString(device_name)
        dest.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<VerifyDeviceBody> {
        override fun createFromParcel(parcel: Parcel): VerifyDeviceBody {
            // Strings are read back in write order. The first two use !!, so a null there throws,
            // while code may come back null.
            return VerifyDeviceBody(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<VerifyDeviceBody?> {
            return arrayOfNulls(size)
        }
    }
}
