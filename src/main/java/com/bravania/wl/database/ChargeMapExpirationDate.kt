/*
 * Wraps a single expiration date, kept as a plain string.
 */
package com.bravania.wl.database

import androidx.annotation.Keep

@Keep
data class ChargeMapExpirationDate(
    val date: String
)
