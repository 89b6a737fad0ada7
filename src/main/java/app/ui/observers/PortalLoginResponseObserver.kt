package app.ui.observers

import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment

/**
 * Flow handler for API response status
 * Handles success, client errors, and server errors
 */
internal suspend fun PortalUserLoginFragment.observePortalLoginResponse() {
    // Suspends while the flow emits; every status, null included, goes to ResponseStatusCollector.
    portalUserViewModel.responseStatus.collect(ResponseStatusCollector(this))
}
