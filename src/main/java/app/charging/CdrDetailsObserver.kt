/*
 * Feeds each value of the fragment's sessionDetails flow into a CdrRecordCollector, suspending
 * while collection runs.
 */
package app.charging

import com.bravania.wl.ui.fragments.charginghistory.ChargingSessionDetailsFragment

class CdrDetailsObserver(
    private val fragment: ChargingSessionDetailsFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.sessionDetails.collect(CdrRecordCollector(fragment))
    }
}
