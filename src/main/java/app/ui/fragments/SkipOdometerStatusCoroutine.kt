/*
 * Collects the odometer view model's skipOdometerState with a SkipOdometerStatusCollector,
 * suspending until collection ends or is cancelled.
 */
package app.ui.fragments

import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment

suspend fun observeSkipOdometerStatus(fragment: OdometerInputNotificationFragment) {
    fragment
        .odometerViewModel
        .skipOdometerState
        .collect(SkipOdometerStatusCollector(fragment))
}
