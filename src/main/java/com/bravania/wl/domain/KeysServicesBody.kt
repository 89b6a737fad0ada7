/*
 * Wraps the single string cdn_imagin_studio and parcels it as one string slot. The field carries a
 * b_2 annotation with that same key. On reading, !! throws a NullPointerException if the parcel
 * holds a null string.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import p9.b_2

@Keep
data class KeysServicesBody(
    @field:b_2("cdn_imagin_studio") val cdn_imagin_studio: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeysServicesBody> =
            object : Parcelable.Creator<KeysServicesBody> {
                override fun createFromParcel(source: Parcel): KeysServicesBody = source.run {
                    KeysServicesBody(
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<KeysServicesBody?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cdn_imagin_studio)
    }
}
