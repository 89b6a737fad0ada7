package app.forgotpassword

import app.repository.ForgotPasswordCoroutine
import app.repository.UserRepository
import com.bravania.wl.domain.ForgotPasswordBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.NullableValues

class SendForgotPasswordEmailUseCase(val repository: UserRepository) {

    val resultState = NullableValues.create<StatusCode?>(null)

    suspend fun sendForgotPasswordEmail(body: ForgotPasswordBody) {
        // The previous result is not cleared first, so it stays visible until this request
        // completes.
        withContext(Dispatchers.IO, ForgotPasswordCoroutine(repository, body, null)).apply {
            resultState.value = this
        }
    }
}
