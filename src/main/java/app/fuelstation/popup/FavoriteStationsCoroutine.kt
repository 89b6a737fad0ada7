/*
 * Keeps the details screen's favourite marker in step with the user's favourite charge stations.
 * Invoking the coroutine collects userViewModel.favouriteChargeStations for as long as the
 * collecting scope lives. FavoriteStationsCollector receives each emitted list. It checks whether
 * the location currently shown in detailsViewModel is in that list. It then calls setFavourite
 * with the result.
 */
package app.fuelstation.popup

import com.bravania.wl.domain.LocationModel
import com.bravania.wl.ui.fragments.station.DetailsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FavoriteStationsCoroutine(
    private val fragment: DetailsFragment,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        this.fragment.userViewModel.favouriteChargeStations.collect(FavoriteStationsCollector(fragment))
    }

    class FavoriteStationsCollector(private val fragment: DetailsFragment) :
        FlowCollector<List<LocationModel?>?> {
        /**
         * Emissions are ignored when the list is null or no location is shown yet, so setFavourite
         * is not called in those cases. The marker keeps its previous state.
         */
        override suspend fun emit(value: List<LocationModel?>?) {
            if (value != null) {
                val locationModel = fragment.detailsViewModel.location.value
                if (locationModel != null) {
                    val iterator = value.iterator()
                    var match: LocationModel? = null
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val next = iterator.next()
                        // Stations are matched by id only and the search stops at the first hit.
                        // For example, a list with ids [a, b] and a shown location b gives
                        // setFavourite(true), and an empty list gives setFavourite(false).
                        if (next!!.id == locationModel.id) {
                            match = next
                            break
                        }
                    }
                    fragment.setFavourite(match != null)
                }
            }
        }
    }
}
