package app.ui.observers

import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment

/**
 * Flow handler for form validation state
 * Updates continue button enabled state and background color based on form validity
 */
internal suspend fun PortalUserLoginFragment.observePortalLoginFormValid() {
    // Suspends for as long as the flow emits; each validity value drives the continue button.
    portalUserViewModel.isFormValid.collect(FormValidButtonCollector(this))
}
