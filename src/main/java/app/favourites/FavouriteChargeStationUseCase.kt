/*
 * Runs the repository's add-favourite job for one station id on the IO dispatcher, then publishes
 * the status code the job returns. favouriteStatus starts as null, meaning no answer yet.
 */
package app.favourites

import app.repository.FavouriteChargeStationCoroutine
import app.repository.UserRepository
import com.bravania.wl.domain.FavoriteBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Adds a charge station to the user's favourites; favouriteStatus holds the last answer.
 */
class FavouriteChargeStationUseCase(private val repository: UserRepository) {
    val favouriteStatus = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun favouriteChargeStation(stationId: String) {
        // If the job throws, withContext rethrows before this assignment, so favouriteStatus keeps
        // its earlier value.
        favouriteStatus.value = withContext(
            Dispatchers.IO,
            FavouriteChargeStationCoroutine(repository, FavoriteBody(stationId), null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
