/*
 * Holds a help-center question's numeric ids and its localized text, and parcels them as four ints
 * followed by one string. createFromParcel must read the fields in the same order that
 * writeToParcel writes them, or values would land in the wrong properties.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HelpCenterQuestion(
    val category: Int,
    val question: Int,
    val relation: Int,
    val poEditorKey: Int,
    val poEditorValue: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpCenterQuestion> =
            object : Parcelable.Creator<HelpCenterQuestion> {
                // The !! throws if the parcel holds a null string. poEditorValue's non-null type
                // keeps writeToParcel from writing one.
                override fun createFromParcel(source: Parcel): HelpCenterQuestion = source.run {
                    HelpCenterQuestion(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HelpCenterQuestion?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(category)
        writeInt(question)
        writeInt(relation)
        writeInt(poEditorKey)
        writeString(poEditorValue)
    }
}
