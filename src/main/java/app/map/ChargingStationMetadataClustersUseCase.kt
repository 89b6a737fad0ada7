package app.map

import app.repository.ChargingClustersFetch
import app.repository.MapRepository
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ChargingStationMetadataClustersUseCase(
    val repository: MapRepository,
) {
    val statusFlow = MutableStateFlow<StatusCode?>(null)
    val stationsFlow = MutableStateFlow(emptyList<ChargeStationClustersItemsResponse>())

    suspend fun getMetadataClusters() {
        val status: StatusCode = withContext(Dispatchers.IO) {
            ChargingClustersFetch(
                repository,
                stationsFlow
            )
        }
        statusFlow.value = status
    }
}
