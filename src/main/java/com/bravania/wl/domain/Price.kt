/*
 * Describes one price entry with a type, step, amount, time window, duration rules and currency,
 * all optional. It is a Parcelable whose nullable type and stepSize sit behind an int presence
 * flag, and it is Comparable, so lists of prices can be sorted by their numeric amount.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import logging.Logger2
import qi.a_2

@Keep
data class Price(
    val type: PriceType?,
    val stepSize: Int?,
    val price: String?,
    val startTime: String?,
    val endTime: String?,
    val minDuration: String?,
    val applyAfterMin: String?,
    val currency:String?
) : Parcelable,Comparable<Price>  {

    /**
     * Reads fields in exactly the order writeToParcel writes them; type comes back through valueOf
     * on the enum name, not on its value string.
     */
    constructor(parcel: Parcel) : this(
        type = if (parcel.readInt() == 0) null else com.bravania.wl.domain.PriceType.valueOf(parcel.readString()!!),
       stepSize =  if (parcel.readInt() == 0) null else parcel.readInt(),
        price = parcel.readString(),
        startTime =  parcel.readString(),
        endTime = parcel.readString(),
        minDuration = parcel.readString(),
        applyAfterMin = parcel.readString(),
        currency = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks null and a 1 flag comes before the value, so stepSize 15 is written as 1
        // then 15, and null as a single 0.
        if(type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if(stepSize ==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepSize)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(price)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(minDuration)
        parcel.writeString(applyAfterMin)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }
   override fun compareTo(other: Price): Int {
       var diff = 0
       if(price !=null && other.price !=null){
           try {
               // Prices are compared exactly, so "1.50" sorts before "1.99". Unparseable prices
               // sort after parseable ones, and null prices sort last.
               diff = price.toFloat().compareTo(other.price.toFloat())
           }catch (e:Exception){
               a_2.a.c(e)
               // Example: comparing "abc" with "2.0" fails in toFloat, then true compared with
               // false returns 1.
               diff = (price.toFloatOrNull() == null).compareTo(other.price.toFloatOrNull() == null)
           }
       } else {
           diff = (price == null).compareTo(other.price == null)
       }
       return diff
   }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                return Price(parcel)
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }
}
