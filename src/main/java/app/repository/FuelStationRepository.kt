package app.repository

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.network2.ApiClient
import app.network2.FuelStationApi
import network.LoadingStatus
import com.bravania.wl.domain.StatusCode

class FuelStationRepository(application: Application) {

    private val fuelStationService: FuelStationApi = ApiClient.getInstance(application).retrofitFuelStationService

    val stations = MutableStateFlow(emptyList<Station>())
    val favorites = MutableStateFlow(emptyList<Station>())
    val selectedStation = MutableStateFlow<Station?>(null)
    val nearbyStations = MutableStateFlow(emptyList<Station>())
    val loading = MutableStateFlow(false)
    val status = MutableStateFlow(LoadingStatus.DONE)
    val statusCode = MutableStateFlow(StatusCode.NO_CONTENT)

    /**
     * execute() blocks the thread, so it runs on the IO dispatcher. Only a 2xx result matters, and
     * the body is thrown away. Network errors from execute() reach the caller.
     */
    suspend fun searchFuelStations(filters: HashMap<String, String>): Boolean =
        withContext(Dispatchers.IO) {
            fuelStationService.getFuelStations(filters).execute().isSuccessful
        }
}
