package app.registration

import app.repository.UserRepository
import app.repository.VerifyOtpAction
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.VerifyOtpBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Checks the one-time code; on OK the user is stored, a wrong code answers WRONG_OTP.
 */
class VerifyOtpUseCase(private val repository: UserRepository) {
    val status = MutableStateFlow<StatusCode?>(null)

    suspend fun execute(body: VerifyOtpBody) {
        status.value = withContext(Dispatchers.IO) {
            VerifyOtpAction(repository, body)()
        }
    }
}
