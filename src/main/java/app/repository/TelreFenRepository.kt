/*
 * Each function suspends its caller while a ChargeSessionViewModel job runs and then returns what
 * that job returns. startCharge and getChargeStatus hand the caller's result flow to their job and
 * return only the job's StatusCode. insertTelreFenSession returns nothing, so a caller learns of a
 * failure only through an exception.
 */
package app.repository

import com.bravania.wl.database.TelreFenSession
import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.TelreFenStatusResponse
import com.bravania.wl.network.ChargeResponseContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// The remote-charge repository (ChargeSessionViewModel) runs its jobs on the IO dispatcher.

@Suppress("UNCHECKED_CAST")
suspend fun ChargeSessionViewModel.startCharge(
    chargePointId: String,
    connectorId: String,
    userId: String,
    startBody: RemoteSessionStartBody,
    result: MutableStateFlow<ChargeResponseContainer?>
): StatusCode = withContext(
    Dispatchers.IO,
    StartChargeJob(this, chargePointId, connectorId, userId, startBody, result as MutableStateFlow<ChargeResponseContainer>, null)
        as suspend CoroutineScope.() -> StatusCode
)

/**
 * One call runs one status request for sessionId. The result flow is passed to the job, and the
 * function itself returns only the StatusCode.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ChargeSessionViewModel.getChargeStatus(
    sessionId: String,
    result: MutableStateFlow<TelreFenStatusResponse?>
): StatusCode = withContext(
    Dispatchers.IO,
    GetChargeStatusJob(this, sessionId, result as MutableStateFlow<TelreFenStatusResponse>, null) as suspend CoroutineScope.() -> StatusCode
)

@Suppress("UNCHECKED_CAST")
suspend fun ChargeSessionViewModel.insertTelreFenSession(session: TelreFenSession) {
    // withContext rethrows anything the job throws, so an insert failure reaches the caller as an
    // exception instead of as a status.
    withContext(Dispatchers.IO, InsertTelreFenSessionJob(this, session, null) as suspend CoroutineScope.() -> Unit)
}
