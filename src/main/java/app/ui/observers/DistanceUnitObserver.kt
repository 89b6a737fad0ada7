/*
 * Keeps SettingsFragment's unit display in step with the unit system the settings view model
 * emits. Each value calls the metric or imperial setter on the fragment, and any other value
 * leaves the display unchanged.
 */
package app.ui.observers

import com.bravania.wl.domain.UnitSystem
import com.bravania.wl.ui.fragments.user.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class DistanceUnitObserver(private val fragment: SettingsFragment) {

    suspend operator fun invoke() {
        fragment.settingsViewModel.unitSystem.collect(DistanceUnitCollector(fragment))
    }

    class DistanceUnitCollector(private val fragment: SettingsFragment) :
        FlowCollector<UnitSystem> {
        override suspend fun emit(value: UnitSystem) {
            // Every emission reapplies the units, so the fragment setters must be safe to call
            // repeatedly with the same value.
            when (value) {
                UnitSystem.METRICAL -> {
                    fragment.setMetricUnits()
                }
                UnitSystem.IMPERIAL -> {
                    fragment.setImperialUnits()
                }
                else -> { /*no-op*/ }
            }
        }
    }
}
