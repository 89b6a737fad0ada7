package core

/** Base that UserRepository extends and ActivityMapViewModel is handed; it adds no members. */
open class AppClock
