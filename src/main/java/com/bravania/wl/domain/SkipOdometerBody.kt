package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is required except session_id, which may be null. Parcelize generates the Parcelable
 * code.
 */
@Keep
@Parcelize
data class SkipOdometerBody(
        @field:SerializedName("created_at") val created_at: String,
        @field:SerializedName("trigger_source") val trigger_source: String,
        @field:SerializedName("cardNumber") val cardNumber: String,
        @field:SerializedName("expiryDate") val expiryDate: String,
        @field:SerializedName("session_id") val session_id: String?): Parcelable
