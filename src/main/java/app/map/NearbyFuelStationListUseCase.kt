/*
 * Fetches nearby fuel stations into a local flow on the IO dispatcher, then publishes the final
 * list to fuelStations and the returned status to statusFlow.
 */
package app.map

import app.repository.MapRepository
import app.repository.NearbyFuelStationsListFetch
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NearbyFuelStationListUseCase(
    private val repository: MapRepository,
) {

    val statusFlow = MutableStateFlow<StatusCode?>(null)
    val fuelStations = MutableStateFlow<List<Any>?>(null)

    suspend fun getNearbyFuelStationList(params: HashMap<String, String>) {
        // Reset to null so that observers see the request in progress.
        fuelStations.value = null

        val liveData =
            MutableStateFlow<List<FuelStation>>(emptyList())
        // Here the fetch is invoked with the withContext scope as its receiver, instead of being
        // passed as the block itself. It still runs on IO.
        val status: StatusCode = withContext(Dispatchers.IO) {
            (NearbyFuelStationsListFetch(repository, params, liveData, null) as suspend CoroutineScope.() -> StatusCode)(this)
        }
        // Only the final list is copied, and it stays empty if the fetch never writes to the
        // buffer.
        fuelStations.value = liveData.value
        statusFlow.value = status
    }

}
