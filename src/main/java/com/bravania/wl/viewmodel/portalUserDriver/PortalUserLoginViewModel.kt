/*
 * Holds the driver registration form as one DriverRegisterBody in a state flow. Each name change
 * builds a new body, copying the other fields, and then recomputes isFormValid. The change
 * handlers rely on the non-null body that the constructor seeds. loginPortalUser sends the current
 * body with caller-supplied portal data to the use case, and its outcome appears in
 * responseStatus.
 */
package com.bravania.wl.viewmodel.portalUserDriver

import androidx.lifecycle.ViewModel
import app.portaluser.DriverRegisterUseCase
import com.bravania.wl.domain.DriverRegisterBody
import kotlinx.coroutines.flow.MutableStateFlow

class PortalUserLoginViewModel(
    private val driverRegisterUseCase: DriverRegisterUseCase,
    pref: preferences.PreferenceHelper
): ViewModel() {
    @JvmField
    val driverRegisterState: MutableStateFlow<DriverRegisterBody?> = MutableStateFlow(null)
    val responseStatus = driverRegisterUseCase.result

    val isFormValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        isFormValid.value = false
        // The change handlers read the flags of this body with !!, so it must stay non-null with
        // non-null flags.
        driverRegisterState.value = DriverRegisterBody("", "", false, false)
    }

    fun onFirstNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the first name changes; the last name and both flags are carried over from the
        // current body.
        driverRegisterState.value = DriverRegisterBody(
            s.toString(),
            driverRegisterState.value?.lastName,
            driverRegisterState.value?.TC_accepted_app!!,
            driverRegisterState.value?.DPS_accepted_app!!
        )
        updateLoginEnabled()
    }

    fun onLastNameChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        driverRegisterState.value = DriverRegisterBody(
            driverRegisterState.value?.firstName,
            s.toString(),
            driverRegisterState.value?.TC_accepted_app!!,
            driverRegisterState.value?.DPS_accepted_app!!,
        )
        updateLoginEnabled()
    }

    /**
     * Valid needs both names non-empty and DPS_accepted_app true; TC_accepted_app is not checked.
     * For example ("Ann", "Lee", false, true) gives true and ("Ann", "", true, true) gives false.
     * No method here sets the flags, so they stay false from init unless driverRegisterState is
     * replaced from outside.
     */
    fun updateLoginEnabled() {
        driverRegisterState.value.let { state ->
            isFormValid.value = !state?.firstName.isNullOrEmpty() &&
                    !state?.lastName.isNullOrEmpty() &&
                    state?.DPS_accepted_app == true
        }
    }

    /** Registers the portal user as a driver with the names and flags entered (users/driver/register). */
    suspend fun loginPortalUser(portalData: HashMap<String, String>) {
        // Throws if driverRegisterState is null; it suspends for the whole call, so the caller
        // supplies the coroutine.
        driverRegisterUseCase.execute(portalData, driverRegisterState.value!!)
    }
}
