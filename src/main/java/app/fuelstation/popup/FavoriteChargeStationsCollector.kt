/*
 * A suspend function object that, when invoked, collects the user view model's favourite charge
 * stations into a FavoriteChargeStationsHandler bound to the same fragment.
 */
package app.fuelstation.popup

import com.bravania.wl.ui.fragments.station.FavoritesListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FavoriteChargeStationsCollector(
    private val fragment: FavoritesListFragment,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.userViewModel.favouriteChargeStations.collect(FavoriteChargeStationsHandler(fragment))
}
}
