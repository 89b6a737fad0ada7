/*
 * Stops a charge on the IO dispatcher and publishes the repository's status code. statusCodeFlow
 * starts at INITIAL rather than null; a null device token is passed on as an empty string, and
 * sessionIdFlow is handed to the repository call.
 */
package app.telrefen

import app.repository.ChargeSessionViewModel
import app.repository.stopCharge
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.network.ChargeResponseContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class StopTelreFenUseCase(private val repository: ChargeSessionViewModel) {

    val statusCodeFlow = MutableStateFlow(StatusCode.INITIAL)
    val sessionIdFlow = MutableStateFlow<ChargeResponseContainer?>(null)

    suspend fun stopCharge(chargeId: String, token: String, deviceToken: String?) {
        val statusCode = withContext(Dispatchers.IO) {
            repository.stopCharge(chargeId, token, deviceToken.orEmpty(), sessionIdFlow)
        }
        statusCodeFlow.value = statusCode
    }
}
