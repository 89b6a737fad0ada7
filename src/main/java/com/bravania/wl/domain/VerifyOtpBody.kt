/*
 * Holds the email, OTP, password, first-login flag, app version and optional provider for an OTP
 * check, with JSON field names and Parcelable support. writeToParcel and createFromParcel depend
 * on one shared field order, so a field added to one must go in the same slot in the other.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyOtpBody (
    @SerializedName("email")
    val email: String,
    @SerializedName("otp")
    val otp: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("firstLogin")
    val firstLogin: Boolean,
    @SerializedName("app_version")
    val app_version: String,
    @SerializedName("provider")
    val provider: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(otp)
        dest.writeString(password)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (firstLogin) 1 else 0)
        dest.writeString(app_version)
        dest.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpBody> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpBody {
            // Every string except provider is unwrapped with !!, so a null in any of those slots
            // throws instead of building the object.
            return VerifyOtpBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyOtpBody?> {
            return arrayOfNulls(size)
        }
    }
}
