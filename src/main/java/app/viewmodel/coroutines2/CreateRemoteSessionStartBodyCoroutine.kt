package app.viewmodel.coroutines2

import app.ui.util.getFirebaseMessagingToken
import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds the start body of a remote session from the odometer page's reading, time and capture
 * method (all null when it is closed without one), the card and the app version, with this device's
 * messaging token as device_id, and hands it to the view model's sessionStartBody.
 */
class CreateRemoteSessionStartBodyCoroutine(
    private val odometerValue: Int?,
    private val createdAt: String?,
    private val captureMethod: String?,
    private val appVersion: String,
    private val cardNumber: String,
    private val expiryDate: String,
    private val viewModel: ActivityTelreFenViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionStartBody.value = RemoteSessionStartBody(
            odometer_value = odometerValue,
            created_at = createdAt,
            capture_method = captureMethod,
            app_version = appVersion,
            device_id = getFirebaseMessagingToken(),
            provider = "bp",
            cardNumber = cardNumber,
            expiryDate = expiryDate
        )
    }
}
