package app.fuelstation.popup

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.station.DetailsFragment
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import kotlinx.coroutines.flow.FlowCollector

class FavouriteStatusCoroutine(private val fragment: DetailsFragment) :
    FlowCollector<StatusCode?> {
    suspend fun run() {
        this.fragment.stationsManagerViewModel.favouriteStatus.collect(this)
    }

    override suspend fun emit(value: StatusCode?) {
        // Only OK triggers a reload of favourite charge stations around the current camera target.
        if (value === StatusCode.OK) {
            fragment.run {
                val cameraTarget = (mapViewModel.value as ActivityMapViewModel) .cameraTarget
                userViewModel.getUserFavouriteChargeStations(cameraTarget.value)
                // StateFlow skips equal values, so clearing it to null lets a later identical
                // status be emitted again.
                stationsManagerViewModel.unfavouriteStatus.status.value = null
            }
        }
    }
}
