/*
 * Handles three kinds of click from one listener class: opening a map at a fuel station's
 * coordinates, storing a default card, and applying a vehicle's plugs to the map filter. Target
 * and payload are cast only when the click arrives, so a mismatch with the mode throws
 * ClassCastException then, not when the listener is built.
 */
package app.ui.adapter

import android.view.View
import android.widget.Switch
import androidx.core.view.children
import app.ui.util.createMapsIntent
import app.ui.util.logAnalyticsEvent
import com.bravania.wl.database.Card
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.components.SingleConnectorSelectorComponent
import com.bravania.wl.ui.fragments.FilterFragment
import ui.mycards.MyCardsAdapter2

/**
 * Mode selects how target and payload are cast: 0 is a fuel station map link, 1 stores the default card,
 * and any other value is the vehicle filter switch.
 */
internal class ItemClickListener2(
    private val target: Any,
    private val payload: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val item = target as View
                val fuelStation = payload as FuelStation
                item.context.startActivity(createMapsIntent(fuelStation.latitude, fuelStation.longitude))
            }
            1 -> {
                val self = target as MyCardsAdapter2
                val item = payload as Card
                // Nothing happens unless the current user has an idpUserId; then the card's UID is
                // stored as that user's default before the view model's selected card is updated.
                self.viewModel.user.value?.idpUserId?.let {
                    self.defaultCardStore.setDefaultCardUid(it, item.UID)
                    self.viewModel.setSelectedCard(item)
                }
            }
            else -> {
                val self = target as FilterFragment
                val item = payload as Vehicle
                // The filter event is logged on every toggle, before the switch state is read.
                logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_byvehicle, self.context)
                // In this mode the clicked view must be a Switch. When checked, a selector in
                // either row is selected if its tag equals the plug preference key of the
                // vehicle's charge plug or fast-charge plug; when unchecked, all selectors are
                // cleared.
                if ((view as Switch).isChecked) {
                    // select the corresponding vehicle connectors in the first row
                    self.binding.logsLayout.children.forEach { child ->
                        if (self.getPlugPreferenceKey(item.chargePlug) == child.tag.toString() ||
                            self.getPlugPreferenceKey(item.fastchargePlug) == child.tag.toString()
                        ) {
                            (child as SingleConnectorSelectorComponent).select()
                        }
                    }
                    // select the corresponding vehicle connectors in the second row
                    self.binding.settingsLayout.children.forEach { child ->
                        if (self.getPlugPreferenceKey(item.chargePlug) == child.tag.toString() ||
                            self.getPlugPreferenceKey(item.fastchargePlug) == child.tag.toString()
                        ) {
                            (child as SingleConnectorSelectorComponent).select()
                        }
                    }
                } else {
                    self.uncheckConnectorSelectors()
                }
            }
        }
    }
}
