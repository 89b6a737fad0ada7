package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.SearchChargeDetailRecordJob
import com.bravania.wl.domain.ChargeDetailRecordList
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Searches the user's charge records; searchResults holds the matches, searchState the answer.
 * searchState reports every search's answer, also the same one twice in a row: the screen hides
 * the list at each query and shows it again on the answer OK.
 */
class CdrSearchSource(private val repository: ChargeDetailRecordRepository) {
    val searchResults = MutableStateFlow<ChargeDetailRecordList?>(null)
    val searchState = MutableSharedFlow<StatusCode?>(replay = 1).apply { tryEmit(null) }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(params: HashMap<String, String>) {
        searchState.emit(withContext(
            Dispatchers.IO,
            SearchChargeDetailRecordJob(repository, params, searchResults, null) as suspend CoroutineScope.() -> StatusCode
        ))
    }
}
