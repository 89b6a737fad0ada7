/*
 * Lists push notification kinds; map turns "ODOMETER_PROMPT" into ODOMETER.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class PushNotification(val value: String) {
    ODOMETER("ODOMETER_PROMPT");
    companion object {
        val map = values().map { it.value to it }.toMap()
    }
}
