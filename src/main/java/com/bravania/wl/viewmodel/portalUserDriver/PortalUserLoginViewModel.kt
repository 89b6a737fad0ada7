package com.bravania.wl.viewmodel.portalUserDriver

import androidx.lifecycle.ViewModel
import cc.DriverRegisterUseCase
import com.bravania.wl.domain.DriverRegisterBody
import fg.NullableValues
import rh.LiveValue

class PortalUserLoginViewModel(
    private val driverRegisterUseCase: DriverRegisterUseCase,
    pref: ic.PreferenceHelper
): ViewModel() {
    val driverRegisterState: LiveValue<DriverRegisterBody?> = NullableValues.liveValue(null)
    val registerResult = driverRegisterUseCase.result

    val isLoginEnabled: LiveValue<Boolean> = NullableValues.liveValue(false)

    init {
        isLoginEnabled.value = false
        driverRegisterState.value = DriverRegisterBody("", "", false, false)
    }

    fun onFirstNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The !! on both flags relies on init having stored a non-null body. Each edit rebuilds
        // the body and keeps the other fields.
        driverRegisterState.value = DriverRegisterBody(
            s.toString(),
            driverRegisterState.value?.lastName,
            driverRegisterState.value?.tC_accepted_app!!,
            driverRegisterState.value?.dPS_accepted_app!!
        )
        updateLoginEnabled()
    }

    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        driverRegisterState.value = DriverRegisterBody(
            driverRegisterState.value?.firstName,
            s.toString(),
            driverRegisterState.value?.tC_accepted_app!!,
            driverRegisterState.value?.dPS_accepted_app!!,
        )
        updateLoginEnabled()
    }

    /**
     * Only dPS_accepted_app gates login here; tC_accepted_app is carried along but not checked. A
     * null state disables login.
     */
    fun updateLoginEnabled() {
        driverRegisterState.value.let { state ->
            isLoginEnabled.value = !state?.firstName.isNullOrEmpty() &&
                    !state?.lastName.isNullOrEmpty() &&
                    state?.dPS_accepted_app == true
        }
    }
}
