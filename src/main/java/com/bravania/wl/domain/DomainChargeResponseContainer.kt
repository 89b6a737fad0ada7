/*
 * DomainChargeResponseContainer carries a charge response's code, message, error, title and
 * description, all optional, and can be sent through an Android Parcel. writeToParcel writes the
 * five strings in order, and Creator rebuilds them positionally in that same order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DomainChargeResponseContainer(
    val code: String?,
    val message: String?,
    val error: String?,
    val title: String?,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(error)
        out.writeString(title)
        out.writeString(description)
    }

    class Creator : Parcelable.Creator<DomainChargeResponseContainer> {
        /**
         * The fields are nullable, so no casts are needed and nulls round-trip. The arguments rely
         * purely on read order, so swapping any two writes silently swaps the fields.
         */
        override fun createFromParcel(`in`: Parcel) =
            DomainChargeResponseContainer(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )

        override fun newArray(size: Int): Array<DomainChargeResponseContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainChargeResponseContainer> = Creator()
    }
}
