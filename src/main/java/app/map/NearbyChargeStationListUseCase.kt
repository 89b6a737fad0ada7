package app.map

import app.repository.MapRepository
import app.repository.NearbyChargePointsFetch
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NearbyChargeStationListUseCase(
    private val repository: MapRepository,
) {

    val statusFlow = MutableStateFlow<StatusCode?>(null)
    val itemsFlow = MutableStateFlow<List<Any>?>(null)

    suspend fun getNearbyLocationList(
        params: HashMap<String, String>
    ) {
        itemsFlow.value = null
        val liveData =
            MutableStateFlow<List<NearbyLocationListItem>>(emptyList())

        val status: StatusCode = withContext(Dispatchers.IO) {
            NearbyChargePointsFetch(repository, params, liveData)
        }

        itemsFlow.value = liveData.value
        statusFlow.value = status
    }
}
