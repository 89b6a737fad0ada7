package app.pendinguser

import app.repository.PendingRegistrationHolder

/**
 * Gives the registration jobs the store of the pending (not yet verified) registration.
 */
class InsertPendingUserUseCase(val pendingUserDao: PendingRegistrationHolder)
