/*
 * Runs GetVehicleFetch for one vehicle id on the IO dispatcher, passing the repository and
 * inputState, and stores the returned StatusCode in resultState. Both states start as null, and
 * resultState stays null until the first call returns.
 */
package app.vehicle.usecase

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.GetVehicleFetch
import app.repository.VehiclesRepository

class GetVehicleUseCase(
    val repository: VehiclesRepository
) {
    val resultState = MutableStateFlow<StatusCode?>(null)
    val inputState = MutableStateFlow<Vehicle?>(null)

    suspend fun getVehicle(vehicleId: Int) {
        resultState.value = withContext(Dispatchers.IO, GetVehicleFetch(repository, vehicleId, inputState, null) as suspend CoroutineScope.() -> StatusCode?)
    }
}
