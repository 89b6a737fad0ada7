/*
 * Logs a user in, stores the returned user on OK, and on PORTAL_USER_LOGIN publishes the
 * response's names, token and idpUserId into a state flow as PortalData. LoginAction wraps the
 * function so a caller can hold the repository, body and flow together and invoke it later.
 * Failures in either try block are reported and give SERVER_ERROR.
 */
package app.repository

import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.DomainModelAdapter.Companion.toUser
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.PortalData
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.network.NetworkUserData
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger2
import retrofit2.Response

class LoginAction(
    private val repository: UserRepository,
    private val body: LoginBody,
    private val portalResult: MutableStateFlow<PortalData?>
) {
    // The flow also holds null; loginAction only ever stores a PortalData in it.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): StatusCode =
        loginAction(repository, body, portalResult as MutableStateFlow<PortalData>)
}

suspend fun loginAction(
    repository: UserRepository,
    body: LoginBody,
    portalResult: MutableStateFlow<PortalData>
): StatusCode {
    val networkData = repository.userService.login(body)

    // Declared without values so the first try assigns them once; the portal block can read them
    // because the catch returns before it.
    val response: Response<NetworkUserData>
    val statusCode: StatusCode?

    try {
        response = networkData.execute()
        statusCode = StatusCode.fromValue(response.raw().code)
        if (statusCode == StatusCode.OK) {
            // An OK response without a body throws here and ends in SERVER_ERROR, before any
            // portal handling.
            val networkUser = response.body()!!
            val user = networkUser.toUser()
            repository.insertUser(user)
        }
    } catch (e: Exception) {
        Logger2.logger.report(e)
        return StatusCode.SERVER_ERROR
    }

    try {
        if (statusCode == StatusCode.PORTAL_USER_LOGIN) {
            // Safe calls mean a missing body still stores a PortalData, with every field null.
            val portalUserData = response.body()
            portalResult.value =
                PortalData(
                    portalUserData?.firstName,
                    portalUserData?.lastName,
                    portalUserData?.token,
                    portalUserData?.idpUserId
                )
        }
    } catch (e: Exception) {
        Logger2.logger.report(e)
        return StatusCode.SERVER_ERROR
    }

    // A code that fromValue does not know falls back to SERVER_ERROR.
    return statusCode ?: StatusCode.SERVER_ERROR
}
