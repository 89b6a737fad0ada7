package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.GetUserAttributesCoroutine

suspend fun UserGetAttributesRoutine(
    cViewModel: UserViewModel
) {

    val getUserAttr = cViewModel.sessionRepository
    // Suspends until the attributes task returns on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        GetUserAttributesCoroutine(getUserAttr)
    }

}
