/*
 * Holds two version strings, one required and one recommended, as a plain value class.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
data class AppVersions(val requiredVersion: String, val recommendedVersion: String)
