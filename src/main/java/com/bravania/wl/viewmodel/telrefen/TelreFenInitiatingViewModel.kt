/*
 * Tracks a charge start. It passes on the flows of the start and status use cases, and runs a
 * timer in its own IO scope that records how long the start has been waited for. active and
 * errorType are plain state for observers.
 */
package com.bravania.wl.viewmodel.telrefen

import androidx.lifecycle.ViewModel
import app.favourites.FuelStationDependencies
import app.telrefen.ContextHolder
import app.telrefen.GetTelreFenStatusUseCase
import app.telrefen.RepositoryHolder
import app.telrefen.StartTelreFenUseCase
import app.telrefen.coroutines.TimeoutStage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TelreFenInitiatingViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    val startTelreFenUseCase: StartTelreFenUseCase,
    val getTelreFenStatusUseCase: GetTelreFenStatusUseCase,
    private val displayTelreFenStartNotificationUseCase: ContextHolder,
    val insertTelreFenUseCase: RepositoryHolder
) : ViewModel() {

    val active = MutableStateFlow(false)

    /**
     * The type is inferred as MutableStateFlow<Nothing?>, so null is the only value this flow can
     * hold.
     */
    val errorType = MutableStateFlow(null)

    var job: Job = Job()

    val scope = CoroutineScope(Dispatchers.IO + job)

    var startStatusCodeFlow = startTelreFenUseCase.statusCodeFlow

    val getStatusCodeFlow = getTelreFenStatusUseCase.statusCodeFlow

    val startErrorTypeFlow = startTelreFenUseCase.errorTypeFlow

    var getStatusFlow = getTelreFenStatusUseCase.statusFlow

    var getResponseFlow = getTelreFenStatusUseCase.responseFlow

    val startResponseFlow = startTelreFenUseCase.responseFlow

    /** How long the start has been waited for; set by initAndStartPollingTimer. */
    val pollingElapsedTime = MutableStateFlow<TimeoutStage?>(null)

    // Runs in scope, so cancelling job (once charging has started) stops it
    fun initAndStartPollingTimer() = scope.launch {
        // The stage is cleared first, so a restarted timer begins with no stage. A second call
        // does not cancel an earlier launch, so both timers write to this flow.
        pollingElapsedTime.value = null
        // Stages are set 15 s and 30 s after launch, and the value then stays at THIRTY_SECONDS.
        delay(15_000L)
        pollingElapsedTime.value = TimeoutStage.FIFTEEN_SECONDS
        delay(15_000L)
        pollingElapsedTime.value = TimeoutStage.THIRTY_SECONDS
    }
}
