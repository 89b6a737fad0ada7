package app.viewmodel.coroutines2

import app.ui.util.getFirebaseMessagingToken
import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds the start body of a remote session from the card and the app version, with this device's
 * messaging token as device_id, and hands it to the view model's sessionStartBody. The connector,
 * its id tag and the evse travel in the start request's path, not in this body.
 */
class CreateRemoteSessionStartBodyCoroutine(
    startConnectorId: Int?,
    startIdTag: String?,
    private val startEvseId: String?,
    private val appVersion: String,
    private val cardNumber: String,
    private val expiryDate: String,
    private val viewModel: ActivityTelreFenViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionStartBody.value = RemoteSessionStartBody(
            app_version = appVersion,
            device_id = getFirebaseMessagingToken(),
            provider = "bp",
            cardNumber = cardNumber,
            expiryDate = expiryDate
        )
    }
}
