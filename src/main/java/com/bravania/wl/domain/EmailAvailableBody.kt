/*
 * Holds one email address, written by Gson under the "email" key and passable between Android
 * components as a Parcelable.
 */
package com.bravania.wl.domain

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmailAvailableBody(
    @SerializedName("email") val email: String
) : Parcelable
