/*
 * Exposes the vehicle input state and the setUserVehicleUseCase result, and formats the
 * energy-consumption unit label.
 */
package com.bravania.wl.viewmodel.vehicle

import androidx.lifecycle.ViewModel
import app.favourites.VehicleSource
import app.vehicle.usecase.GetVehicleUseCase
import com.bravania.wl.domain.UnitSystem

class VehicleDetailsViewModel(
    val getVehicleUseCase: GetVehicleUseCase,
    val setUserVehicleUseCase: VehicleSource
) : ViewModel() {
    val inputState = getVehicleUseCase.inputState

    /**
     * Any value other than IMPERIAL, null included, gives the metric label.
     */
    fun formatEnergyUnit(value: UnitSystem?) =
        if (value == UnitSystem.IMPERIAL) "kWh/100mi" else "kWh/100km"

    val setVehicleResult = setUserVehicleUseCase.result
}
