/*
 * Removes a charge station from the user's favourites by running
 * UnFavouriteChargeStationContinuation on the IO dispatcher. The StatusCode it returns is
 * published in favouriteStatus.
 */
package app.favourites

import app.repository.UnFavouriteChargeStationContinuation
import app.repository.UserRepository
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class UnfavouriteChargeStationUseCase(private val repository: UserRepository) {
    /**
     * Starts as null until the first call finishes. Each call replaces the value, so collectors
     * only see the latest outcome.
     */
    val favouriteStatus: MutableStateFlow<StatusCode?> =
        MutableStateFlow<StatusCode?>(null)

    suspend fun unFavouriteChargeStation(stationId: String?) {
        favouriteStatus.value =
            withContext(
                Dispatchers.IO,
                UnFavouriteChargeStationContinuation(repository, stationId, null) as suspend CoroutineScope.() -> Any?
            ) as StatusCode
    }
}
