/*
 * Runs the export on the IO dispatcher and publishes its status code to collectors of exportState,
 * which stays null until an export finishes.
 */
package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.ExportChargeDetailRecordsCoroutine
import com.bravania.wl.domain.ExportBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Asks the server to mail the user's charge records; exportState holds the answer.
 */
class CdrListSource(private val repository: ChargeDetailRecordRepository) {
    val exportState = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun export(body: ExportBody) {
        // Assigned only after withContext returns, so an exception keeps the old status; an equal
        // status twice in a row reaches collectors once, since a StateFlow skips values equal to
        // the current one.
        exportState.value = withContext(
            Dispatchers.IO,
            ExportChargeDetailRecordsCoroutine(repository, body, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
