/*
 * Runs an odometer check on the IO dispatcher through OdometerCheckTask and publishes the
 * resulting status code in a state flow.
 */
package app.odometer

import com.bravania.wl.domain.CheckOdometerBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.repository.OdometerCheckTask
import app.repository.OdometerRepository

class CheckOdometerUseCase(val repository: OdometerRepository) {

    val status = MutableStateFlow<StatusCode?>(null)

    suspend fun checkOdometer(body: CheckOdometerBody) {
        // Clearing to null first shows a pending state and lets a repeated equal result emit
        // again, since a StateFlow skips equal values.
        status.value = null
        val result = withContext(Dispatchers.IO, OdometerCheckTask(repository, body, null) as suspend CoroutineScope.() -> StatusCode)
        status.value = result
    }
}
