package app.pendingsession

import app.repository.PendingRegistrationHolder

/**
 * Hands the view models the holder of the pending registration.
 */
class PendingUserSessionAdapter(val holder: PendingRegistrationHolder)
