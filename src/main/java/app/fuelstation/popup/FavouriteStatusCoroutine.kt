/*
 * Refreshes the favourite charge stations after a favourite change succeeds. Invoking the
 * coroutine collects stationsManagerViewModel.favouriteChargeStatus with this object as the
 * collector. Values other than StatusCode.OK are ignored.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.station.DetailsFragment
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FavouriteStatusCoroutine(private val fragment: DetailsFragment, completion: Continuation<Unit>? = null) :
    FlowCollector<StatusCode?>, suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        this.fragment.stationsManagerViewModel.favouriteChargeStatus.collect(this)
    }

    override suspend fun emit(value: StatusCode?) {
        if (value === StatusCode.OK) {
            fragment.run {
                val cameraTarget = mapViewModel.currentLocation
                userViewModel.getUserFavouriteChargeStations(cameraTarget.value)
                // Resetting the status to null lets a later OK count as a new value. A state flow
                // drops a value equal to the current one, so without the reset a second OK would
                // not trigger another refresh.
                stationsManagerViewModel.favouriteChargeStatus.value = null
            }
        }
    }
}
