package com.bravania.wl.ui.fragments.user.accountmanagement

import android.widget.Toast
import app.ui.util.popBackStackTo
import app.ui.util.showToast
import app.viewmodel.coroutines.clearAppUserCoroutine
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel

/**
 * Handles the result of deleting the account: once the backend has deleted it, the stored user is
 * cleared (the app is logged out) and the map is shown; a failure is shown as a toast and the
 * user stays on the overview.
 */
suspend fun UserAccountOverviewViewModel.collectUserAccountOverview(fragment: UserAccountOverviewFragment) {
    deleteState.collect { status ->
        when (status) {
            null -> Unit
            StatusCode.OK, StatusCode.NO_CONTENT -> {
                // Reset, so a later overview does not take this result for a new one.
                deleteState.value = null
                clearAppUserCoroutine()
                fragment.popBackStackTo(R.id.tabFragment, false)
            }
            StatusCode.UNAUTHORIZED ->
                showToast(fragment.context, fragment.getString(R.string.common_status_401), Toast.LENGTH_LONG)
            else ->
                showToast(fragment.context, fragment.getString(R.string.common_status_500), Toast.LENGTH_LONG)
        }
    }
}
