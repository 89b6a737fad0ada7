/*
 * Applies the unit preference found in the user attributes that the settings view model emits on
 * statusText. The preference switches SettingsFragment to metric or imperial units.
 */
package app.ui.observers

import com.bravania.wl.domain.UserAttributesBody
import com.bravania.wl.ui.fragments.user.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SettingsViewModelObserver(private val fragment: SettingsFragment) {

    suspend operator fun invoke() {
        fragment.settingsViewModel.statusText.collect(SettingsUnitsCollector(fragment))
    }

    class SettingsUnitsCollector(private val fragment: SettingsFragment) :
        FlowCollector<UserAttributesBody?> {
        override suspend fun emit(value: UserAttributesBody?) {
            // A null body or a missing systemsOfUnits skips the update. Strings other than exactly
            // "metric" or "imperial" also change nothing, because the when has no else branch.
            value?.systemsOfUnits?.let {
                when (it) {
                    "metric" -> {
                        fragment.setMetricUnits()
                    }
                    "imperial" -> {
                        fragment.setImperialUnits()
                    }
                }
            }
        }
    }
}
