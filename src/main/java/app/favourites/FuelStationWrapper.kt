/*
 * Runs the repository's favourite fuel stations job on the IO dispatcher for the given coordinate
 * query, then stores the returned status code in status.
 */
package app.favourites

import app.repository.FuelStationRepository
import app.repository.GetFavouriteFuelStationsJob
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Loads the user's favourite fuel stations (query: lat, lon) into stations.
 */
class FuelStationWrapper(private val repository: FuelStationRepository) {
    /**
     * Starts empty and is passed to the job itself, so the list comes back through this flow, not
     * as a return value.
     */
    val stations = MutableStateFlow<List<FuelStation>>(emptyList())
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(query: HashMap<String, Double>) {
        status.value = withContext(
            Dispatchers.IO,
            GetFavouriteFuelStationsJob(repository, query, stations, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
