/*
 * Loads one charge record for the given id string on the IO dispatcher: the repository coroutine
 * is handed sessionDetails, and the status code it returns is stored in sessionState, which stays
 * null until a first fetch returns.
 */
package app.charginghistory

import app.repository.ChargeDetailRecordRepository
import app.repository.GetChargeDetailRecordCoroutine
import com.bravania.wl.domain.ChargeDetailRecord
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * One charging session (charge record) by its id; sessionDetails holds it, sessionState the answer.
 */
class CdrSessionWrapper(private val repository: ChargeDetailRecordRepository) {
    val sessionDetails = MutableStateFlow<ChargeDetailRecord?>(null)
    val sessionState = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(params: String) {
        // A StateFlow drops values equal to its current one, so two fetches ending in the same
        // status notify sessionState collectors once.
        sessionState.value = withContext(
            Dispatchers.IO,
            GetChargeDetailRecordCoroutine(repository, params, sessionDetails, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
