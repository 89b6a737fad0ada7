/*
 * Runs the charging-station download for a filter on the IO dispatcher. The station list lands in
 * locationsState, and the returned StatusCode is published to statusState after the download ends.
 */
package app.chargemap

import app.repository.DownloadChargingStationsContinuation
import app.repository.MapRepository
import com.bravania.wl.domain.LocationItem
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class GetLocationsUseCase(private val repository: MapRepository) {

    /**
     * Stays null until a getLocations call completes, and a download that throws leaves it
     * unchanged.
     */
    val statusState: MutableStateFlow<StatusCode?> = MutableStateFlow(null)
    val locationsState: MutableStateFlow<List<LocationItem>> =
        MutableStateFlow(emptyList())

    // Loads the stations into locationsState and publishes the resulting status
    suspend fun getLocations(filter: HashMap<String, String>):
            List<LocationItem> {
        withContext(Dispatchers.IO) {
            downloadChargingStations(repository, filter, locationsState)
        }.also {
            statusState.value = it
        }
        // Returns whatever the download left in locationsState, which is the earlier list if
        // nothing new was written.
        return locationsState.value
    }

    // MapRepository's downloadChargingStations block, which DownloadChargingStationsContinuation holds.
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.downloadChargingStations(
        repository: MapRepository,
        filter: HashMap<String, String>,
        locationsState: MutableStateFlow<List<LocationItem>>
    ): StatusCode =
        (DownloadChargingStationsContinuation(repository, filter, locationsState, null) as suspend CoroutineScope.() -> StatusCode)(this)


}
