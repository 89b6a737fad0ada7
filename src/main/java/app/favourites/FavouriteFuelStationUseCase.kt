/*
 * Runs the repository's fuel station favourite job on the IO dispatcher and stores the status code
 * it returns in favouriteStatus.
 */
package app.favourites

import app.repository.FavouriteFuelStationJob
import app.repository.FuelStationRepository
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Adds a fuel station to the user's favourites; favouriteStatus holds the last answer.
 */
class FavouriteFuelStationUseCase(private val repository: FuelStationRepository) {
    val favouriteStatus = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun favouriteFuelStation(stationId: String) {
        // favouriteStatus is a StateFlow, so an answer equal to the current value does not notify
        // collectors again.
        favouriteStatus.value = withContext(
            Dispatchers.IO,
            FavouriteFuelStationJob(stationId, repository, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
