package tasks

import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the vehicle with [vehicleId] into the details view model (run in its scope). */
class VehicleDetailsTask(
    private val viewModel: VehicleDetailsViewModel,
    private val vehicleId: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getVehicleUseCase.getVehicle(vehicleId)
    }
}
