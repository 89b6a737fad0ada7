/*
 * Handles scanned odometer values by writing each non-null number into the odometer field, logging
 * an odometer-scan analytics event and setting the capture method to scan.
 */
package app.ui.fragments

import app.ui.util.logAnalyticsEvent
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.OdometerCaptureMethod
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment
import kotlinx.coroutines.flow.FlowCollector

class ScannedOdometerCollector(
    private val fragment: OdometerInputNotificationFragment
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // A null value is ignored, leaving the field and capture method unchanged.
        if (value != null) {
            fragment.binding.odometerInput.setText(value.toString())
            logAnalyticsEvent(
                FirebaseAnalyticsEvent.remotecharging_odometer_scan,
                fragment.context
            )
            fragment.captureMethod = OdometerCaptureMethod.scan
        }
    }
}
