/*
 * Turns a chosen charge station into navigation. A non-null value replaces the list container with
 * a details screen that carries the station under the selectedStation key, and then the shared
 * selection is set back to null.
 */
package app.fuelstation.popup

import android.os.Bundle
import com.bravania.bp.R
import com.bravania.wl.domain.Station
import com.bravania.wl.ui.fragments.station.DetailsFragment
import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import app.ui.util.replaceWithAnimation
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeStationNavigationHandler(
    private val fragment: FavoritesListFragment,
) : FlowCollector<Station?> {
    override suspend fun emit(value: Station?) {
        // Null is the empty selection, which includes the reset this handler writes itself, so it
        // opens no screen.
        if (value == null) return
        fragment.parentFragmentManager.replaceWithAnimation(
            R.id.list_container,
            DetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("selectedStation", value)
                }
            },
            "details",
        )
        // The reset runs only after the replace call returns, so the selection is cleared once it
        // has been handled.
        fragment.navigationViewModel.selectedStation.value = null
    }
}
