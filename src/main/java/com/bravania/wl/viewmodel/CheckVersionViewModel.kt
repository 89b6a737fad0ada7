/*
 * Holds the required and recommended versions in a state flow that stays null until setVersions
 * replaces it; versionState exposes the mutable flow itself.
 */
package com.bravania.wl.viewmodel

import androidx.lifecycle.ViewModel
import com.bravania.wl.domain.AppVersions
import kotlinx.coroutines.flow.MutableStateFlow

class CheckVersionViewModel : ViewModel() {
    private val _versionState = MutableStateFlow<AppVersions?>(null)

    @Suppress("unused")
    val versionState get() = _versionState

    fun setVersions(requiredVersion: String, recommendedVersion: String) {
        _versionState.value = AppVersions(
            requiredVersion, recommendedVersion
        )
    }
}
