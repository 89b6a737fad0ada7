/*
 * Forwards a remote charge start request, with its URL, authorization value, body and session id,
 * unchanged to the view model's start use case.
 */
package app.telrefen.coroutines

import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel

internal suspend fun TelreFenInitiatingViewModel.startCharge(
    url: String,
    authorization: String,
    remoteSessionStartBody: RemoteSessionStartBody,
    sessionId: String
) {
    startTelreFenUseCase.startCharge(url, authorization, remoteSessionStartBody, sessionId)
}
