/*
 * Removes a fuel station from the favourites by running UnFavouriteFuelStationContinuation on the
 * IO dispatcher. The StatusCode it returns is published in favouriteStatus. Unlike the
 * charge-station use case, the continuation takes the station id before the repository.
 */
package app.favourites

import app.repository.FuelStationRepository
import app.repository.UnFavouriteFuelStationContinuation
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class UnfavouriteFuelStationUseCase(private val repository: FuelStationRepository) {
    /**
     * Null until the first call completes. Each call overwrites it with the newest StatusCode, so
     * only the last outcome stays visible.
     */
    val favouriteStatus: MutableStateFlow<StatusCode?> =
        MutableStateFlow<StatusCode?>(null)

    suspend fun unFavouriteFuelStation(stationId: String?) {
        favouriteStatus.value =
            withContext(
                Dispatchers.IO,
                UnFavouriteFuelStationContinuation(stationId, repository, null) as suspend CoroutineScope.() -> Any?
            ) as StatusCode
    }
}
