/*
 * Refreshes auth with the stored token and writes the new token into the current user record. The
 * outcome goes to repository.authStatus as OK or SERVER_ERROR; nothing is returned.
 */
package app.repository

import com.bravania.wl.domain.RefreshAuthBody
import com.bravania.wl.domain.StatusCode
import logging.Logger2

suspend fun refreshAuthAction(
    repository: UserRepository
) {
    val body = RefreshAuthBody(
        repository.loadToken()
    )

    val refresh = repository.userService.refreshAuth(body)

    try {
        val response = refresh.execute()
        // A non-success response is reported through authStatus.
        if (!response.isSuccessful) {
            repository.authStatus.value = StatusCode.SERVER_ERROR
            return
        }
        // currentUser must already hold a user; if it is null, this throws and the catch sets
        // SERVER_ERROR.
        val user = repository.currentUser.value!!
        listOf(
            user
        ).forEach {
            // The copy keeps every field but the token, which must be non-null in the body.
            repository.insertUser(
                it.copy(token = response.body()!!.token!!)
            )
        }
        repository.authStatus.value = StatusCode.OK
    } catch (e: Exception) {
        Logger2.logger.report(e)
        repository.authStatus.value = StatusCode.SERVER_ERROR
    }
}
