/*
 * Pairs card availability outcomes with numeric codes from 1000 to 1005, with no constant for
 * 1004, and builds a private map from each code to its constant.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class CardAvailabilityCodes(val value: Int) {
    ALREADY_ASSIGNED(1000),
    NOT_FOUND(1001),
    NOT_ACTIVATED(1002),
    ALREADY_ASSIGNED_TO_DRIVER(1003),
    ALREADY_ASSIGNED_REIMBURSEMENT_PORTAL(1005);

    companion object {
        private val map = values().associateBy(CardAvailabilityCodes::value)
    }
}
