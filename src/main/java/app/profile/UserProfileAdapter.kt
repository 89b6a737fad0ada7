package app.profile

import app.repository.UserRepository

/**
 * Hands the profile screen the user repository.
 */
class UserProfileAdapter(val repository: UserRepository)
