/*
 * Stops a charge session and polls its status, and passes on the flows of both use cases to
 * observers. stopCharge runs in viewModelScope, which is cancelled when the ViewModel is cleared.
 * Polling runs in scope on the IO dispatcher and stops only if job is cancelled.
 */
package com.bravania.wl.viewmodel.telrefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favourites.FuelStationDependencies
import app.telrefen.AppContextHolder
import app.telrefen.GetTelreFenStatusUseCase
import app.telrefen.StopTelreFenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TelreFenFinishingViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    private val stopTelreFenUseCase: StopTelreFenUseCase,
    private val getTelreFenStatusUseCase: GetTelreFenStatusUseCase,
    private val removeChargingNotificationUseCase: AppContextHolder,
) : ViewModel() {

    fun stopCharge(
        evseId: String,
        timestamp: String,
        sessionId: String?,
    ) = viewModelScope.launch {
        stopTelreFenUseCase.stopCharge(
            evseId,
            timestamp,
            sessionId,
        )
    }

    val stopStatusCodeFlow = stopTelreFenUseCase.statusCodeFlow
    val stopSessionIdFlow = stopTelreFenUseCase.sessionIdFlow
    val statusFlow = getTelreFenStatusUseCase.statusFlow
    val getStatusCodeFlow = getTelreFenStatusUseCase.statusCodeFlow
    val responseFlow = getTelreFenStatusUseCase.responseFlow

    val active = MutableStateFlow(false)

    /**
     * Reassigning job later does not rebind scope, which keeps the Job it was built with.
     */
    var job: Job = Job()

    val scope = CoroutineScope(Dispatchers.IO + job)

    // Polls the status with a doubling delay, then marks polling as done
    fun pollTelreFenStatus(
        timestamp: String,
        pollingLimit: Int,
        interval: Long
    ) = scope.launch {
        // With interval 1000 and pollingLimit 3, status is fetched at 0, 1000 and 3000 ms, and
        // active turns true at 7000 ms, because a delay also follows the last fetch. A limit of
        // zero or less sets active at once.
        var millis = interval
        repeat(pollingLimit) {
            getTelreFenStatusUseCase.getChargeStatus(timestamp)
            delay(millis)
            millis *= 2
        }
        active.value = true
    }
}
