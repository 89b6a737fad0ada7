/*
 * Verifies an OTP through the user repository on the IO dispatcher and publishes the returned
 * status code in resultState for observers to collect.
 */
package app.forgotpassword

import app.repository.UserRepository
import app.repository.VerifyOtpAction
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.VerifyOtpBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class ResetPasswordUseCase(val repository: UserRepository) {

    val resultState = MutableStateFlow<StatusCode?>(null)

    suspend fun resetPassword(body: VerifyOtpBody) {
        // Cleared first so that a repeated identical code still reaches collectors.
        resultState.value = null

        withContext(Dispatchers.IO) { VerifyOtpAction(repository, body)() }.apply {
            resultState.value = this
        }
    }
}
