package tasks

import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes the vehicle with [vehicleId] the user's vehicle (run in the details view model's scope); setVehicleResult gets the answer. */
class VehicleDetailsTask(
    private val viewModel: VehicleDetailsViewModel,
    private val vehicleId: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setUserVehicleUseCase.execute(vehicleId)
    }
}
