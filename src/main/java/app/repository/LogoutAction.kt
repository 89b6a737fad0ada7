/*
 * Logs out on the server, then clears the local DAO data and empties the device list on the IO
 * dispatcher.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LogoutAction(repository: UserRepository) {
    // The result is ignored; an exception here skips the local clearing.
    repository.userService.logout().execute()

    withContext(Dispatchers.IO) {
        repository.database.getDomainDao().clear()
        repository.devicesList.value = ArrayList()
    }
}
