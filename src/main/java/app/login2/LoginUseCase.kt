/*
 * Runs a login request on Dispatchers.IO and publishes its outcome. login clears loginStatus,
 * executes a LoginAction built from the repository, the body and the loginEvents flow, then stores
 * the returned status.
 */
package app.login2

import app.repository.LoginAction
import app.repository.UserRepository
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.PortalData
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class LoginUseCase(private val repository: UserRepository) {
    val loginStatus =
        MutableStateFlow<StatusCode?>(null)
    val loginEvents =
        MutableStateFlow<PortalData?>(null)

    suspend fun login(body: LoginBody) {
        // Setting null first makes an identical repeated status reach collectors, since a
        // StateFlow skips values equal to its current one.
        loginStatus.value = null
        loginStatus.value = withContext(Dispatchers.IO) {
            LoginAction(
                repository,
                body,
                loginEvents
            )()
        }

    }
}
