/*
 * Connector holds one charging connector and can be flattened into an Android Parcel and rebuilt
 * from it. writeToParcel writes the fields in a fixed order, and Creator reads them back in the
 * same order. The plug is stored by its enum name. Prices are written as a count followed by each
 * Price's own parcel form.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Connector(
    val id: String,
    val plug: PlugType,
    val powerType: String?,
    val power: String?,
    val amperage: String?,
    val voltage: String?,
    val prices: List<Price>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        // Stored by enum name, so Creator's valueOf throws if a name no longer exists in PlugType.
        out.writeString(this.plug.name)
        out.writeString(this.powerType)
        out.writeString(this.power)
        out.writeString(this.amperage)
        out.writeString(this.voltage)
        // The count prefix tells Creator how many Price records to read. With an empty list only 0
        // is written.
        out.writeInt(prices.size)
        for (price in this.prices)
            price.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<com.bravania.wl.domain.Connector> {
        override fun createFromParcel(`in`: Parcel): com.bravania.wl.domain.Connector {
            // id and the plug name are read with a non-null cast, so a null string in the parcel
            // throws here.
            val id: String = `in`.readString() as String
            val plug: PlugType = PlugType.valueOf(`in`.readString() as String)
            val powerType: String? = `in`.readString()
            val power: String? = `in`.readString()
            val amperage: String? = `in`.readString()
            val voltage: String? = `in`.readString()
            var prices: MutableList<Price> = mutableListOf()
            var n: Int = `in`.readInt()
            // Reads exactly n Price records. A count of 0 or less leaves prices empty.
            while (n > 0) {
                prices.add(com.bravania.wl.domain.Price.CREATOR.createFromParcel(`in`) as Price)
                n -= 1
            }
            return com.bravania.wl.domain.Connector(
                id,
                plug,
                powerType,
                power,
                amperage,
                voltage,
                prices
            )
        }

        override fun newArray(size: Int): Array<com.bravania.wl.domain.Connector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Connector> = com.bravania.wl.domain.Connector.Creator()
    }
}
