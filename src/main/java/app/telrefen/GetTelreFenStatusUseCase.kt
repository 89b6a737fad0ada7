/*
 * Fetches a charge session's status on the IO dispatcher and exposes the outcome through three
 * state flows. The repository call is handed responseFlow and returns a status code; only after it
 * returns are statusCodeFlow and statusFlow set, the latter copied from the stored response, or
 * null when none is stored.
 */
package app.telrefen

import app.repository.ChargeSessionViewModel
import app.repository.getChargeStatus
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.domain.TelreFenStatusResponse
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class GetTelreFenStatusUseCase(private val repository: ChargeSessionViewModel) {

    val statusCodeFlow = MutableStateFlow<StatusCode?>(null)
    val statusFlow = MutableStateFlow<TelreFenStatus?>(null)
    val responseFlow = MutableStateFlow<TelreFenStatusResponse?>(null)

    suspend fun getChargeStatus(sessionId: String) {
        val statusCode = withContext(Dispatchers.IO) {
            repository.getChargeStatus(sessionId, responseFlow)
        }
        statusCodeFlow.value = statusCode
        statusFlow.value = responseFlow.value?.status
    }
}
