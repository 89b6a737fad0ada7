/*
 * Holds a single email string so it can be passed as a Parcelable.
 */
package com.bravania.wl.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import p9.b_2

@Keep
@Parcelize
data class ForgotPasswordBody(
    @field:b_2("email") val email: String
) : Parcelable
