/*
 * Starts a charge on a connector on the IO dispatcher, then publishes the returned status code and
 * a classified error type. The repository call is handed responseFlow, and the code of the
 * response held there afterwards picks the error type.
 */
package app.telrefen

import app.repository.ChargeSessionViewModel
import app.repository.startCharge
import com.bravania.wl.domain.ErrorType
import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.network.ChargeResponseContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class StartTelreFenUseCase(private val repository: ChargeSessionViewModel) {

    val statusCodeFlow = MutableStateFlow<StatusCode?>(null)
    val errorTypeFlow = MutableStateFlow<ErrorType?>(null)
    val responseFlow = MutableStateFlow<ChargeResponseContainer?>(null)

    suspend fun startCharge(
        chargePointId: String,
        connectorId: String,
        startBody: RemoteSessionStartBody,
        userId: String
    ) {
        val statusCode = withContext(Dispatchers.IO) {
            repository.startCharge(chargePointId,connectorId, userId, startBody, responseFlow)
        }
        // Classify the response code by the code lists of the error types
        val responseCode = responseFlow.value?.code
        // SPECIFIC is tested before NOT_RECOGNIZED, so a code listed in both counts as SPECIFIC;
        // with no stored response the code is null, and an error type is set even when the call
        // succeeded.
        errorTypeFlow.value = when {
            responseCode in ErrorType.SPECIFIC.codes -> ErrorType.SPECIFIC
            responseCode in ErrorType.NOT_RECOGNIZED.codes -> ErrorType.NOT_RECOGNIZED
            else -> ErrorType.UNKNOWN
        }
        // The status code is written after the error type, so a collector reacting to it finds the
        // matching error type already set.
        statusCodeFlow.value = statusCode
    }
}
