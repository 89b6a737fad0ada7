/*
 * Holds one piece of a help-center answer, either text or an image, and flattens it into an
 * Android Parcel and back. writeToParcel and createFromParcel must handle the fields in the same
 * order. Each nullable Int or Boolean other than imageName is preceded by a presence flag of 0 or
 * 1, so a null takes one int slot and a present value takes two. The enum type is stored as its
 * constant name.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HelpCenterAnswer(
    val category: Int,
    val question: Int,
    val block: Int,
    val subBlock: Int,
    val type: HelpCenterAnswerType,
    val poEditorValue: String,
    val poEditorKey: Int,
    val bold: Boolean?,
    val bullet: Boolean?,
    val number: Int?,
    val imageName: String?,
    val imageWidth: Int?,
    val imageHeight: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpCenterAnswer> =
            object : Parcelable.Creator<HelpCenterAnswer> {
                // Reads the slots in exactly the order writeToParcel wrote them, because Kotlin
                // evaluates the constructor arguments left to right. For example, bold = false
                // arrives as the ints 1 and 0: the flag 1 marks it non-null, and 0 != 0 gives
                // false. valueOf throws if the stored name matches no HelpCenterAnswerType
                // constant, and !! throws on a null string.
                override fun createFromParcel(source: Parcel): HelpCenterAnswer = source.run {
                    HelpCenterAnswer(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        HelpCenterAnswerType.valueOf(readString()!!),
                        readString()!!,
                        readInt(),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt()
                    )
                }

                override fun newArray(size: Int): Array<HelpCenterAnswer?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(category)
        writeInt(question)
        writeInt(block)
        writeInt(subBlock)
        writeString(type.name)
        writeString(poEditorValue)
        writeInt(poEditorKey)
        // The flag lets the reader tell null apart from false. number, imageWidth and imageHeight
        // use the same two-slot scheme with their raw int values.
        if (bold == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (bold) 1 else 0)
        }
        if (bullet == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (bullet) 1 else 0)
        }
        if (number == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(number)
        }
        // writeString can store null by itself, so imageName needs no presence flag.
        // createFromParcel reads it back with a plain readString.
        writeString(imageName)
        if (imageWidth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(imageWidth)
        }
        if (imageHeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(imageHeight)
        }
    }
}
