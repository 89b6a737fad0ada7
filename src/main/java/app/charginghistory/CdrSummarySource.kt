/*
 * Runs the statistics request for the given query parameters on the IO dispatcher; the repository
 * coroutine is handed the statistics flow, and the status code it returns is stored in status once
 * withContext returns.
 */
package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.ChargeDetailRecordStatisticsFetch
import com.bravania.wl.domain.ChargeDetailRecordStatistics
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Charging statistics (total time and energy) for the charge records matching params.
 */
class CdrSummarySource(private val repository: ChargeDetailRecordRepository) {
    val statistics = MutableStateFlow<ChargeDetailRecordStatistics?>(null)
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(params: HashMap<String, String>) {
        // If the request throws, status keeps its last value and the exception reaches the caller
        // of fetch.
        status.value = withContext(
            Dispatchers.IO,
            ChargeDetailRecordStatisticsFetch(repository, params, statistics, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
