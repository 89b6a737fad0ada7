/*
 * Passes the string parameter straight to sessionDetailsUseCase.fetch and suspends until it
 * returns.
 */
package viewmodel.charginghistory.coroutines

import com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel

suspend fun ChargingSessionDetailsViewModel.chargeDetailsCoroutine(params: String) {
    sessionDetailsUseCase.fetch(
        params = params
    )
}
