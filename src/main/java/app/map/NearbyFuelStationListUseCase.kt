package app.map

import app.repository.MapRepository
import app.repository.NearbyFuelStationsListFetch
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NearbyFuelStationListUseCase(
    private val repository: MapRepository,
) {

    val statusFlow = MutableStateFlow<StatusCode?>(null)
    val itemsFlow = MutableStateFlow<List<Any>?>(null)

    suspend fun getNearbyFuelStationList(params: HashMap<String, String>) {
        itemsFlow.value = null

        val liveData =
            MutableStateFlow<List<NearbyFuelStationListItem>>(emptyList())
        val status: StatusCode = withContext(Dispatchers.IO) {
            NearbyFuelStationsListFetch(repository, params, liveData)
        }
        itemsFlow.value = liveData.value
        statusFlow.value = status
    }

}
