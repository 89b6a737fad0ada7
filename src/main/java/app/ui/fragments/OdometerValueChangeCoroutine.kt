/*
 * Collects the odometer view model's input flow with an OdometerValueChangeCollector, suspending
 * until collection ends or is cancelled.
 */
package app.ui.fragments

import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment

suspend fun observeOdometerValueChanges(fragment: OdometerInputNotificationFragment) {
    fragment
        .odometerViewModel
        .odometerInput
        .collect(OdometerValueChangeCollector(fragment))
}
