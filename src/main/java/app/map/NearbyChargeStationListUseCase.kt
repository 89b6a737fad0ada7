/*
 * Fetches nearby charge points into a local flow on the IO dispatcher, then copies that list into
 * chargeStations and the returned status into statusFlow.
 */
package app.map

import app.repository.MapRepository
import app.repository.NearbyChargePointsFetch
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NearbyChargeStationListUseCase(
    private val repository: MapRepository,
) {

    val statusFlow = MutableStateFlow<StatusCode?>(null)
    /**
     * Null means there is no list yet or a request is in progress.
     */
    val chargeStations = MutableStateFlow<List<Any>?>(null)

    suspend fun getNearbyLocationList(
        params: HashMap<String, String>
    ) {
        // This is cleared first so that observers can tell a new request is under way.
        chargeStations.value = null
        // This local buffer keeps writes made by the fetch out of chargeStations until the fetch
        // has finished.
        val liveData =
            MutableStateFlow<List<LocationModel>>(emptyList())

        val status: StatusCode = withContext(
            Dispatchers.IO, NearbyChargePointsFetch(repository, params, liveData, null) as suspend CoroutineScope.() -> StatusCode
        )

        // This becomes an empty list if the fetch never writes to the buffer.
        chargeStations.value = liveData.value
        statusFlow.value = status
    }
}
