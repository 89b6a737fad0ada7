/*
 * Disclaimer is a message with a severity level that can be sent through an Android Parcel. It
 * writes four strings in a fixed order, and Creator reads them back in that order.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Disclaimer(
    val level: DisclaimerLevel,
    val category: String,
    val title: String,
    val instruction: String
) :
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This writes the enum constant's name, such as WARNING, not its level string such as
        // "warning". Creator therefore rebuilds the level with valueOf.
        out.writeString(this.level.name)
        out.writeString(this.category)
        out.writeString(this.title)
        out.writeString(this.instruction)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<Disclaimer> {
        override fun createFromParcel(`in`: Parcel): Disclaimer {
            // Every field is read with a non-null cast, so a null string throws. An unknown level
            // name makes valueOf throw as well.
            val level: String = `in`.readString() as String
            val disclaimerLevel: DisclaimerLevel = DisclaimerLevel.valueOf(level)
            val category: String = `in`.readString() as String
            val title: String = `in`.readString() as String
            val instruction: String = `in`.readString() as String
            return Disclaimer(disclaimerLevel, category, title, instruction)
        }

        override fun newArray(size: Int): Array<Disclaimer?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Disclaimer> = Disclaimer.Creator()
    }
}
