/*
 * Runs the skip-odometer request on the IO dispatcher via SkipOdometerCoroutine and publishes its
 * status code in a state flow, null until the first call finishes.
 */
package app.odometer

import com.bravania.wl.domain.SkipOdometerBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.OdometerRepository
import app.repository.SkipOdometerCoroutine

class SkipOdometerUseCase(val repository: OdometerRepository) {

    val status = MutableStateFlow<StatusCode?>(null)

    suspend fun skipOdometer(body: SkipOdometerBody) {
        // Status is not cleared first, so a result equal to the previous one emits nothing new.
        val result = withContext(Dispatchers.IO, SkipOdometerCoroutine(repository, body, null) as suspend CoroutineScope.() -> StatusCode)
        status.value = result
    }
}
