/*
 * Parcelable body for skipping an odometer entry, carrying card, timing and source strings.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import p9.b_2

/**
 * Each field is tagged by b_2 with a fixed name; only session_id may be null.
 */
@Keep
@Parcelize
data class SkipOdometerBody(
        @field:b_2("created_at") val created_at: String,
        @field:b_2("trigger_source") val trigger_source: String,
        @field:b_2("cardNumber") val cardNumber: String,
        @field:b_2("expiryDate") val expiryDate: String,
        @field:b_2("session_id") val session_id: String?): Parcelable
