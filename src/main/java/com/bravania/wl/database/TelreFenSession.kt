/*
 * Session record passed between Android components as a Parcelable, with three required strings
 * and five nullable fields. writeToParcel and the Parcel constructor share one field order, and
 * CREATOR hands that constructor to the framework.
 */
package com.bravania.wl.database

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bravania.wl.domain.PlugType

@Keep
data class TelreFenSession(
    val evseId: String,
    val timestamp: String,
    val stationId: String,
    val connectorPower: String?,
    val plugType: PlugType?,
    val street: String?,
    val addressSecondLine: String?,
    val authModes: String?
): Parcelable {
    /**
     * The first three strings must be non-null; the other strings come back as null when written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString(), 
        if (parcel.readInt() == 0) null else PlugType.valueOf(parcel.readString()!!),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(evseId)
        out.writeString(timestamp)
        out.writeString(stationId)
        out.writeString(connectorPower)
        // plugType is written as a flag then its enum name, e.g. 1 followed by the name, while 0
        // alone means null; the reader checks the flag before calling valueOf.
        if (plugType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(plugType.name)
        }
        out.writeString(street)
        out.writeString(addressSecondLine)
        out.writeString(authModes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelreFenSession> {
        override fun createFromParcel(source: Parcel): TelreFenSession = TelreFenSession(source)
        override fun newArray(size: Int): Array<TelreFenSession?> = arrayOfNulls(size)
    }

}
