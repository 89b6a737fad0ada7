/*
 * Registers a driver with the server using the token stored under "token" in localStore, and on an
 * OK response saves the returned user through the repository. Every outcome is a StatusCode: an
 * exception is reported and becomes SERVER_ERROR.
 */
package app.repository

import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.DomainModelAdapter.Companion.toUser
import com.bravania.wl.domain.DriverRegisterBody
import com.bravania.wl.domain.StatusCode
import logging.Logger2

suspend fun driverRegisterAction(
    localStore: HashMap<String, String>,
    repository: UserRepository,
    body: DriverRegisterBody
): StatusCode {
    val registerCall = repository.userService.registerDriver(
        "Bearer ${localStore["token"]}",
        body
    )

    return try {
        val response = registerCall.execute()

        val status = StatusCode.fromValue(response.raw().code)
        if (status == StatusCode.OK) {
            // An OK response without a body throws here; the catch then reports it and returns
            // SERVER_ERROR.
            val networkUser = response.body()!!
            val user = networkUser.toUser()
            repository.insertUser(user)
        }
        status ?: StatusCode.SERVER_ERROR
    } catch (e: Exception) {
        Logger2.logger.report(e)
        StatusCode.SERVER_ERROR
    }
}
