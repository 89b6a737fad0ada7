/*
 * Holds a registration id, a user uid and an active flag as a plain data class that is not
 * Parcelable.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep
import jb.p_2
import p9.b_2

@p_2(generateAdapter = true)
@Keep
data class UserPushTokenBody (
    @b_2("registrationId") val registrationId: String,
    @b_2("userUid") val userUid: String,
    @b_2("isActive") val isActive: Boolean
)
