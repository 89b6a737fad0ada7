/*
 * Fetches fuel stations near a location on the IO dispatcher. The fetch is given a LiveData of
 * station items to fill, and the StatusCode it returns is stored in a separate state flow.
 */
package app.map

import androidx.lifecycle.MutableLiveData
import app.repository.FuelStationsMapFetch
import app.repository.MapRepository
import com.bravania.wl.domain.FuelStationItem
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FuelStationClustersUseCase(
    val repository: MapRepository,
) {

    /**
     * This starts as null and is written only after a fetch completes.
     */
    val status = MutableStateFlow<StatusCode?>(null)
    /**
     * Despite its name, this holds the station list, not a status.
     */
    val statusFlow = MutableLiveData<List<FuelStationItem>>(emptyList())

    suspend fun getNearbyFuelStationItems(params: HashMap<String, String>) {
        val status: StatusCode = withContext(
            Dispatchers.IO,
            FuelStationsMapFetch(
                repository,
                params,
                statusFlow,
                null
            ) as suspend CoroutineScope.() -> StatusCode
        )
        // The this qualifier is needed because the local val status shadows the property.
        this.status.value = status
    }

}
