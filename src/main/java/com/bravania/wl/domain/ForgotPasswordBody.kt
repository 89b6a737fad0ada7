package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming this class; the field annotation holds the key "email".
 */
@Keep
@Parcelize
data class ForgotPasswordBody(
    @field:SerializedName("email") val email: String
) : Parcelable
