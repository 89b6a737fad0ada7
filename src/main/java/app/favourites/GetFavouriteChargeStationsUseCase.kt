/*
 * Runs the repository's favourites job for one location on the IO dispatcher and stores the status
 * code it returns in status. Before the first call, status is null.
 */
package app.favourites

import app.repository.GetFavoritesCoroutine
import app.repository.UserRepository
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.StatusCode
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Loads the user's favourite charge stations around a location into stations.
 */
class GetFavouriteChargeStationsUseCase(private val repository: UserRepository) {
    /**
     * Starts empty and is handed to the job together with the location, so the stations come back
     * through this flow.
     */
    val stations = MutableStateFlow<List<LocationModel>>(emptyList())
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(location: LatLng) {
        status.value = withContext(
            Dispatchers.IO,
            GetFavoritesCoroutine(repository, location, stations, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
