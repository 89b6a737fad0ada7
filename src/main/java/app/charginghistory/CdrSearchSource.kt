package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.SearchChargeDetailRecordJob
import com.bravania.wl.domain.ChargeDetailRecordList
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Searches the user's charge records; searchResults holds the matches, searchState the answer.
 */
class CdrSearchSource(private val repository: ChargeDetailRecordRepository) {
    val searchResults = MutableStateFlow<ChargeDetailRecordList?>(null)
    val searchState = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(params: HashMap<String, String>) {
        searchState.value = withContext(
            Dispatchers.IO,
            SearchChargeDetailRecordJob(repository, params, searchResults, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
