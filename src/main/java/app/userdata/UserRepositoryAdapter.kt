package app.userdata

import app.repository.UserRepository

/**
 * Hands the view models the user repository (log out, clear the user).
 */
class UserRepositoryAdapter(val repository: UserRepository)
