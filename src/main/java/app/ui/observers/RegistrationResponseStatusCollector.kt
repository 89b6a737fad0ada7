/*
 * Routes the view model's isCheckingAvailability statuses into RegistrationResponseStatusHandler,
 * which reacts to each registration check result.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment

suspend fun RegistrationCardFragment.collectRegistrationResponseStatus(): Unit =
    viewModel.isCheckingAvailability.collect(RegistrationResponseStatusHandler(this))
