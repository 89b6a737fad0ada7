/*
 * Runs the repository's job for one vehicle id on the IO dispatcher and keeps the status code in
 * result.
 */
package app.favourites

import app.repository.SetUserVehicleContinuation
import app.repository.UserRepository
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Sets the user's vehicle; result holds the last answer.
 */
class VehicleSource(private val repository: UserRepository) {
    val result = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(vehicleId: Int) {
        // A failing job leaves result unchanged, because the exception leaves withContext before
        // the assignment runs.
        result.value = withContext(
            Dispatchers.IO,
            SetUserVehicleContinuation(repository, vehicleId, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
