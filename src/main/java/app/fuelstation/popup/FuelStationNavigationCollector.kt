package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting; every emitted value goes to the handler.
 */
internal class FuelStationNavigationCollector(
    private val fragment: FavoritesListFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.mapViewModel.searchQuery.collect(FuelStationNavigationHandler(fragment))
}
}
