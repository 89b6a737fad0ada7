/*
 * Runs the store-odometer request on the IO dispatcher via StoreOdometerCoroutine and publishes
 * its status code in a state flow, null until a call finishes.
 */
package app.odometer

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.StoreOdometerBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.OdometerRepository
import app.repository.StoreOdometerCoroutine

class StoreOdometerUseCase(val repository: OdometerRepository) {

    val status = MutableStateFlow<StatusCode?>(null)

    suspend fun storeOdometer(body: StoreOdometerBody) {
        // withContext suspends until the IO work returns, so status is set only after completion;
        // an exception propagates and leaves status unchanged.
        val result = withContext(Dispatchers.IO, StoreOdometerCoroutine(repository, body, null) as suspend CoroutineScope.() -> StatusCode)
        status.value = result
    }
}
