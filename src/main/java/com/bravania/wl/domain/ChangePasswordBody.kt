/*
 * Carries an old and a new password, each tagged with b_2 and a name string, and can travel
 * through a Parcel.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import p9.b_2

@Keep
data class ChangePasswordBody(
	@b_2("oldPassword")
	val oldPassword: String,
	@b_2("newPassword")
	val newPassword: String
): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ChangePasswordBody> = object : Parcelable.Creator<ChangePasswordBody> {
			override fun createFromParcel(source: Parcel): ChangePasswordBody {
				// Reads oldPassword and then newPassword, the same order writeToParcel uses; a
				// null string throws through !!.
				return ChangePasswordBody(source.readString()!!,source.readString()!!)
			}

			override fun newArray(size: Int): Array<ChangePasswordBody?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Swapping these two writes without changing the reader would exchange the two passwords on
	 * the receiving side.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(oldPassword)
		out.writeString(newPassword)
	}
}
