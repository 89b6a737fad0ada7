/*
 * Copies each non-null Int from the price flow into the odometer field, logs the scan event and
 * marks the capture method as scan.
 */
package app.ui.fragments

import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.OdometerCaptureMethod
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment
import app.ui.util.logAnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector

class ScannedValueCollector(private val fragment: OdometerInputFragment) {
    suspend fun invokeSuspend() {
        fragment.chargeSessionViewModel.priceFlow.collect(object : FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                if (value != null) {
                    fragment.binding.etOdometerInput.setText(value.toString())
                    logAnalyticsEvent(FirebaseAnalyticsEvent.remotecharging_odometer_scan, fragment.context)
                    // Set after the text write, so scan remains even if that write prompts a
                    // change handler to set another method.
                    fragment.captureMethod = OdometerCaptureMethod.scan
                }
            }
        })
    }
}
