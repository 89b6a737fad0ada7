/*
 * Loads fuel station metadata clusters on the IO dispatcher, passes the clusters flow into the
 * fetch, and then publishes the returned StatusCode to statusFlow.
 */
package app.map

import app.repository.FuelClustersFetch
import app.repository.MapRepository
import com.bravania.wl.domain.MetadataClusterItem
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class FuelStationMetadataClustersUseCase(
    val repository: MapRepository,
) {

    val statusFlow = MutableStateFlow<StatusCode?>(null)
    val clusters = MutableStateFlow(emptyList<MetadataClusterItem>())

    suspend fun getMetadataClusters() {
        // The fetch object is cast to a suspend scope block and used directly as the withContext
        // body.
        val status: StatusCode = withContext(
            Dispatchers.IO,
            FuelClustersFetch(
                repository,
                clusters,
                null
            ) as suspend CoroutineScope.() -> StatusCode
        )
        // This line is not reached if the fetch throws, so statusFlow keeps its previous value.
        statusFlow.value = status
    }
}
