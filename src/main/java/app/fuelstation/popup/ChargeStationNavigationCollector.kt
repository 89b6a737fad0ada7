package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting; every selection goes to the handler.
 */
internal class ChargeStationNavigationCollector(
    private val fragment: FavoritesListFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.navigationViewModel.selectedStation.collect(ChargeStationNavigationHandler(fragment))
}
}
