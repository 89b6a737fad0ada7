/*
 * Wraps the fuel station API from the shared ApiClient and exposes station state as StateFlows
 * that callers can observe. Searches and detail lookups both run on the IO dispatcher and report
 * only a Boolean outcome.
 */
package app.repository

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.network2.ApiClient
import app.network2.FuelStationApi
import network.LoadingStatus
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.StatusCode

class FuelStationRepository(application: Application) {

    @JvmField val fuelStationService: FuelStationApi = ApiClient.getInstance2(application).tripService

    /**
     * These start empty, null, DONE and NO_CONTENT, so observers see a defined idle state before
     * any load.
     */
    val stations = MutableStateFlow(emptyList<FuelStation>())
    val favorites = MutableStateFlow(emptyList<FuelStation>())
    @JvmField val selectedStation = MutableStateFlow<FuelStation?>(null)
    val nearbyStations = MutableStateFlow(emptyList<FuelStation>())
    val loading = MutableStateFlow(false)
    @JvmField val status = MutableStateFlow(LoadingStatus.DONE)
    val statusCode = MutableStateFlow(StatusCode.NO_CONTENT)

    suspend fun searchFuelStations(filters: HashMap<String, String>): Boolean =
        withContext(Dispatchers.IO) {
            // execute() is a blocking Retrofit call, which is why it runs inside
            // withContext(Dispatchers.IO); the response body is dropped and only a 2xx status
            // counts as true.
            fuelStationService.listFuelStations(filters).execute().isSuccessful
        }

    /** Loads the first station matching the query into selectedStation; true when one was stored. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFuelStationDetails(queryParams: HashMap<String, String>?): Boolean =
        withContext(Dispatchers.IO, FuelStationDetailsContinuation2(queryParams, this, null) as suspend CoroutineScope.() -> Boolean)
}
