/*
 * Feeds scanned vehicle unit values into RegistrationScannedNumberHandler; the Nothing return type
 * means collection ends only by cancellation or exception.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment

suspend fun RegistrationCardFragment.collectRegistrationScannedNumber(): Nothing =
    chargeSessionViewModel.vehicleUnit.collect(RegistrationScannedNumberHandler(this))
