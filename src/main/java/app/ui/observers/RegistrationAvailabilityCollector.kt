/*
 * Collects card availability results into RegistrationAvailabilityHandler, which does nothing with
 * them.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment

suspend fun RegistrationCardFragment.collectRegistrationAvailability(): Unit =
    viewModel.availabilityResult.collect(RegistrationAvailabilityHandler)
