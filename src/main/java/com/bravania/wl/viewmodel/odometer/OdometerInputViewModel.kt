/*
 * Runs three odometer requests (check, skip and store), each as a coroutine in viewModelScope that
 * hands its body to the matching use case. Outcomes are read from the check and skip status flows
 * re-exposed here, not from the returned Job. The class also holds the odometer text the user has
 * typed.
 */
package com.bravania.wl.viewmodel.odometer

import app.odometer.CheckOdometerUseCase
import app.odometer.SkipOdometerUseCase
import app.odometer.StoreOdometerUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravania.wl.domain.CheckOdometerBody
import com.bravania.wl.domain.SkipOdometerBody
import com.bravania.wl.domain.StoreOdometerBody
import kotlinx.coroutines.flow.MutableStateFlow
import app.favourites.FuelStationDependencies
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OdometerInputViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    private val skipOdometerUseCase: SkipOdometerUseCase,
    private val checkOdometerUseCase: CheckOdometerUseCase,
    private val storeOdometerUseCase: StoreOdometerUseCase
): ViewModel() {

    val checkOdometerState = checkOdometerUseCase.status
    val skipOdometerState = skipOdometerUseCase.status
    @JvmField
    val odometerInput: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Returns the launched Job so a caller can cancel or join it; the job is cancelled with
     * viewModelScope when the ViewModel is cleared.
     */
    fun checkOdometer(body: CheckOdometerBody): Job = viewModelScope.launch {
        checkOdometerUseCase.checkOdometer(body)
    }

    fun onInputChanged(s: CharSequence) {
        // Input equal to the four-character text "null" is dropped and the previous value kept;
        // any other text, empty included, replaces it.
        if(s == "null") return
        odometerInput.value = s.toString()
    }

    fun skipOdometer(body: SkipOdometerBody): Job = viewModelScope.launch {
        skipOdometerUseCase.skipOdometer(body)
    }

    fun storeOdometer(body: StoreOdometerBody): Job = viewModelScope.launch {
        storeOdometerUseCase.storeOdometer(body)
    }
}
