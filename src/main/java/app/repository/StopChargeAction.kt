/*
 * Asks remoteService to stop a charge session and returns the mapped HTTP status. A successful
 * body goes into responseHolder. On SERVER_ERROR the error body is parsed with Gson as a
 * ChargeResponseContainer and stored, or null if parsing fails. Any other status leaves the holder
 * as it was.
 */
package app.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.network.ChargeResponseContainer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import logging.Logger2

suspend fun ChargeSessionViewModel.stopCharge(
    chargeId: String,
    token: String,
    deviceId: String,
    responseHolder: MutableStateFlow<ChargeResponseContainer?>
): StatusCode {
    // Returned as is when the call throws, because the outer catch only logs.
    var status = StatusCode.SERVER_ERROR

    withTimeout(5000) {
        try {
            val cancelChargeListener =
                remoteService.stopRemoteSession(
                    chargeId,
                    token,
                    deviceId
                ).apply { timeout().timeout(5000, TimeUnit.MILLISECONDS) }.execute()
            // An HTTP code that fromValue does not know throws here, so status stays SERVER_ERROR.
            status = StatusCode.fromValue(cancelChargeListener.raw().code)!!
            if (cancelChargeListener.isSuccessful) {
                responseHolder.value =
                    cancelChargeListener.body()
            } else if (status == StatusCode.SERVER_ERROR) {
                // A server error may still carry a charge response in its error body
                val responseContainer = try {
                    cancelChargeListener.errorBody()?.let {
                        val responseType =
                            object : TypeToken<ChargeResponseContainer>() {}.type
                        // The TypeToken gives Gson the full target type. The error body's string
                        // can be read only once.
                        Gson().fromJson<ChargeResponseContainer>(it.string(), responseType)
                    }
                } catch (e: Exception) {
                    Logger2.logger.report(e)
                    null
                }
                responseHolder.value =
                    responseContainer
            }
        } catch (e: Exception) {
            Logger2.logger.report(e)
        }
    }

    return status
}
