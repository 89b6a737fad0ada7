/*
 * Carries the current email, provider, new email and an optional UID for an email change, with
 * each field tagged by b_2 and a name string. It can also travel between components through a
 * Parcel.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import p9.b_2

@Keep
data class ChangeEmailBody(
	@b_2("email")
	val email: String,
	@b_2("provider")
	val provider: String,
	@b_2("new_email")
	val new_email: String,
	@b_2("UID")
	val UID: String? = null
): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ChangeEmailBody> = object : Parcelable.Creator<ChangeEmailBody> {
			override fun createFromParcel(source: Parcel): ChangeEmailBody {
				// Reads in write order; the first three strings use !! and throw if null, while
				// UID may come back null, matching its default.
				return ChangeEmailBody(source.readString()!!,source.readString()!!,source.readString()!!,source.readString())
			}

			override fun newArray(size: Int): Array<ChangeEmailBody?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(email)
		out.writeString(provider)
		out.writeString(new_email)
		// A null UID is written as is, so the reader can return null for it.
		out.writeString(UID)
	}
}
