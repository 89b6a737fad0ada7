/*
 * Sends the fragment's status flow into a ChargingStatusCollector, suspending until the flow ends.
 */
package app.telrefen.coroutines2

import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment

suspend fun StatusObserverCoroutine(fragment: TelreFenInitiatingFragment) {
    fragment.apply {
        initiatingViewModel.getStatusFlow.collect(ChargingStatusCollector(this))
    }
}
