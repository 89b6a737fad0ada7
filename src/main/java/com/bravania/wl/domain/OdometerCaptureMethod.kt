package com.bravania.wl.domain

import androidx.annotation.Keep

/**
 * Capture enum that provides info on how the
 * kilometers were entered into system.
 */
@Keep
enum class OdometerCaptureMethod {
    /**
     * The constant names are lowercase, so name and valueOf use "scan" and "manual" exactly.
     */
    scan, manual;
}
