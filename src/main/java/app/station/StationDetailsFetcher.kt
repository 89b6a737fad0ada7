package app.station

import app.repository.LocationDetailsFetch
import app.repository.StationRepository
import app.util.LiveValue
import app.util.NullableValues
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StationDetailsFetcher(private val repository: StationRepository) {

    val statusFlow: LiveValue<StatusCode?> = NullableValues.create(null)
    val detailsFlow: LiveValue<LocationDetails?> = NullableValues.create(null)

    suspend fun fetchLocationDetails(language: String, email: String, locId: String) {
        // Cleared first so observers never see the previous location's details while this fetch
        // runs.
        detailsFlow.value = null
        val detailsHolder: LiveValue<LocationDetails?> = NullableValues.create(null)
        val status = withContext(
            Dispatchers.IO,
            LocationDetailsFetch(locId, repository, language, email, detailsHolder)
        )
        // Details are set before the status, so a status observer reads the matching details.
        detailsFlow.value = detailsHolder.value
        statusFlow.value = status
    }
}
