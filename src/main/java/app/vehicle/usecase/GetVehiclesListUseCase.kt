/*
 * Runs GetAllVehiclesFetch on the IO dispatcher with the repository and inputState, then stores
 * the returned StatusCode in resultState. resultState stays null until the first call returns,
 * while inputState starts as an empty list rather than null.
 */
package app.vehicle.usecase

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.GetAllVehiclesFetch
import app.repository.VehiclesRepository

class GetVehiclesListUseCase(
    val repository: VehiclesRepository
) {
    val resultState = MutableStateFlow<StatusCode?>(null)
    val inputState = MutableStateFlow<List<Vehicle>>(emptyList())

    suspend fun getAllVehicles() {
        resultState.value = withContext(Dispatchers.IO, GetAllVehiclesFetch(repository, inputState, null) as suspend CoroutineScope.() -> StatusCode?)
    }
}
