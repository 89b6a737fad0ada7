/*
 * Exposes the inputState of both vehicle use cases and keeps a filteredVehicles list that can be
 * replaced.
 */
package com.bravania.wl.viewmodel.vehicle

import androidx.lifecycle.ViewModel
import app.vehicle.usecase.GetVehicleUseCase
import app.vehicle.usecase.GetVehiclesListUseCase
import com.bravania.wl.domain.Vehicle

class VehicleListViewModel(
    getVehicleUseCase: GetVehicleUseCase,
    val getVehiclesListUseCase: GetVehiclesListUseCase
) : ViewModel() {

    /**
     * Starts as an empty list, not null. Because it is a public var, any holder of this ViewModel
     * can replace it.
     */
    var filteredVehicles: List<Vehicle>? = listOf()

    val getVehicleInputState = getVehicleUseCase.inputState

    val vehicles = getVehiclesListUseCase.inputState
}
