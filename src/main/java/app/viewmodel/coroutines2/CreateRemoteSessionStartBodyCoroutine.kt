package app.viewmodel.coroutines2

import app.ui.util.getFirebaseMessagingToken
import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel

/**
 * Any argument may be null and is passed through unchanged. tariffId becomes tariffType and
 * paymentToken becomes ticketCode.
 */
suspend fun ActivityTelreFenViewModel.createRemoteSessionStartBody(
    tariffId: String?,
    paymentToken: String?,
    startConnectorId: Int?,
    startIdTag: String?,
    startChargePointId: String?,
    startVehicleId: String?,
) {
    sessionStartBody.j(RemoteSessionStartBody(
        connectorId = startConnectorId,
        idTag = startIdTag,
        chargePointId = startChargePointId,
        vehicleId = startVehicleId,
        tokenId = getFirebaseMessagingToken(),
        tokenType = "bp",
        tariffType = tariffId,
        ticketCode = paymentToken
    ))
}
