package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.GetAllChargeDetailRecordCoroutine
import com.bravania.wl.domain.ChargeDetailRecordList
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * One page of the user's charge records: cdrListError holds the page, cdrListLoading the answer's
 * status (the names the dashboard reads).
 */
class CdrDetailSource(private val repository: ChargeDetailRecordRepository) {
    val cdrListError = MutableStateFlow<ChargeDetailRecordList?>(null)
    val cdrListLoading = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(params: HashMap<String, String>) {
        cdrListLoading.value = withContext(
            Dispatchers.IO,
            GetAllChargeDetailRecordCoroutine(repository, params, cdrListError, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
