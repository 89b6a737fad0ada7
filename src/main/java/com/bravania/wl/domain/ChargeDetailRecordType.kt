/*
 * Lists the kinds of charge detail record; ChargeDetailRecord parcels the constant by name.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class ChargeDetailRecordType {
    public_,
    home,
    depot,
}
