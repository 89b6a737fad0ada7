/*
 * Holds the details of a secure customer authentication item as a Parcelable: a required scaId and
 * optional evseId, created, statusDescription and isCard. The four Strings are written first, then
 * isCard as a flag, and createFromParcel reads them back in that same order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SecureCustomerAuthenticationData(
    val scaId: String,
    val evseId: String?,
    val created: String?,
    val statusDescription: String?,
    val isCard: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scaId)
        parcel.writeString(evseId)
        parcel.writeString(created)
        parcel.writeString(statusDescription)
        // Presence flag first, then the value when there is one
        if (isCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isCard has three states: null writes just 0, false writes 1 then 0, and true writes
            // 1 then 1.
            parcel.writeInt(if (isCard) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SecureCustomerAuthenticationData> {
        /**
         * A leading 0 gives a null isCard without a second read; otherwise the next int decides
         * it, and scaId must not be null or !! throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            SecureCustomerAuthenticationData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SecureCustomerAuthenticationData?> {
            return arrayOfNulls(size)
        }
    }
}
