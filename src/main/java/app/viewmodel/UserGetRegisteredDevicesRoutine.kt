package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.RegisteredDevicesAction

suspend fun UserGetRegisteredDevicesRoutine(
    cViewModel: UserViewModel
) {
    val regDev = cViewModel.authRepository
    // Suspends until the devices action returns on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        RegisteredDevicesAction(regDev)
    }

}
