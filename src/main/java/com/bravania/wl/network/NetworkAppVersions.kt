/*
 * Carries the required and recommended version strings from the network and copies them, in order,
 * into an AppVersions domain object.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.AppVersions
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkAppVersions(
    val requiredVersion: String,
    val recommendedVersion: String,
) {
    fun toDomainModel() =
        AppVersions(
            requiredVersion,
            recommendedVersion,
        )
}
