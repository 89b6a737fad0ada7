package app.pendinguser

import app.repository.PendingRegistrationHolder

/**
 * Gives the registration jobs the store of the pending registration to clear.
 */
class ClearPendingUserUseCase(val pendingUserDao: PendingRegistrationHolder)
