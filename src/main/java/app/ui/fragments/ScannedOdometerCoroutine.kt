/*
 * Feeds the shared view model's priceFlow into a ScannedOdometerCollector, suspending until
 * collection ends or is cancelled.
 */
package app.ui.fragments

import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment

suspend fun observeScannedOdometer(fragment: OdometerInputNotificationFragment) {
    fragment
        .sharedViewModel
        .priceFlow
        .collect(ScannedOdometerCollector(fragment))
}
