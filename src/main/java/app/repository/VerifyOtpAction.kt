/*
 * Runs one OTP verification request through a user repository and, on success, stores the returned
 * user locally. The outcome is returned as a StatusCode and also kept in the status field.
 */
package app.repository

import com.bravania.wl.domain.DomainModelAdapter.Companion.toUser
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.VerifyOtpBody
import timber.log.Timber

class VerifyOtpAction(private val repository: UserRepository, private val body: VerifyOtpBody) {

    var status: StatusCode? = null

    suspend operator fun invoke(): StatusCode {
        val call = repository.userService.verifyOtp(body)
        try {
            val userResponse = call.execute()
            status = StatusCode.fromValue(userResponse.raw().code)
            // On OK the body must be present: a null body throws inside the try, so the call
            // returns SERVER_ERROR even though the status field already holds OK.
            if (status == StatusCode.OK) {
                //parse network user data to entity user data
                userResponse.body()!!.let { user ->
                    val transformedUser = user.toUser()
                    repository.insertUser(transformedUser)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return StatusCode.SERVER_ERROR
        }
        return status ?: StatusCode.SERVER_ERROR
    }
}
