/*
 * Request body with two Gson keys, provider and language, which fall back to "bp" and "en" when
 * the constructor gets no arguments.
 */
package com.bravania.wl.domain

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExportBody(
    @SerializedName("provider") val provider: String = "bp",
    @SerializedName("language") val language: String = "en"
) : Parcelable
