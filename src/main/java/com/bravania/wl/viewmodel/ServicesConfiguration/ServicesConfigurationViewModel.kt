/*
 * Wraps a services configuration source, exposing the source for loading and its servicesState for
 * observers.
 */
package com.bravania.wl.viewmodel.ServicesConfiguration

import androidx.lifecycle.ViewModel
import app.services.ServicesConfigurationSource

class ServicesConfigurationViewModel(
    val servicesConfigurationUseCase: ServicesConfigurationSource
) : ViewModel() {
    val servicesState = servicesConfigurationUseCase.servicesState
}
