/*
 * Loads location details for a language, an email and an optional location id on the IO
 * dispatcher, then publishes the model in source and the status code in statusFlow.
 */
package app.station

import app.repository.LocationDetailsFetch
import app.repository.StationRepository
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class StationDetailsFetcher(private val repository: StationRepository) {

    val statusFlow: MutableStateFlow<StatusCode?> = MutableStateFlow(null)
    val source: MutableStateFlow<LocationModel?> = MutableStateFlow(null)

    suspend fun fetchLocationDetails(language: String, email: String, locId: String?) {
        source.value = null
        val detailsHolder: MutableStateFlow<LocationModel?> = MutableStateFlow(null)
        val status = withContext(
            Dispatchers.IO,
            LocationDetailsFetch(locId, repository, language, email, detailsHolder, null) as suspend CoroutineScope.() -> StatusCode
        )
        // Set after the block returns, from the holder it was given; if the holder is still empty,
        // source stays null, as it was cleared at the start.
        source.value = detailsHolder.value
        statusFlow.value = status
    }
}
