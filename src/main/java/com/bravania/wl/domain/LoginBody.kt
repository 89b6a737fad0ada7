/*
 * Holds the login request fields and moves them through a Parcel. Each property carries a b_2
 * annotation with a snake_case key. writeToParcel writes the five strings in their declared order,
 * and Creator reads them back in that order. Only deviceId is nullable and mutable.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

/**
 * Login request body.
 */
@Keep
data class LoginBody(
    @field:b_2("username")
    val username: String,
    @field:b_2("password")
    val password: String,
    @field:b_2("app_version")
    val appVersion: String,
    @field:b_2("provider")
    val provider: String,
    @field:b_2("device_id")
    var deviceId: String?
) : Parcelable {

    /**
     * writeString accepts null, so a null deviceId needs no separate marker, and readString
     * returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        parcel.writeString(appVersion)
        parcel.writeString(provider)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginBody> = LoginBody.Creator()
    }

    class Creator : Parcelable.Creator<LoginBody> {
        override fun createFromParcel(parcel: Parcel): LoginBody {
            // The first four reads use !!, so a null in any of them throws NullPointerException.
            return LoginBody(
                username = parcel.readString()!!,
                password = parcel.readString()!!,
                appVersion = parcel.readString()!!,
                provider = parcel.readString()!!,
                deviceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginBody?> {
            return arrayOfNulls(size)
        }
    }
}
