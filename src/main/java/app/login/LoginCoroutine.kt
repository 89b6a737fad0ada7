/*
 * Runs a login through the view model's use case and, once it returns, records whether the email
 * should be remembered; the coroutine class wraps that call so it can be started as a plain
 * suspend block.
 */
package app.login

import androidx.core.content.edit
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.viewmodel.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Performs the login operation and saves the email preference.
 */
suspend fun LoginViewModel.loginUser(
    email: String,
    password: String,
    isChecked: Boolean
) {
    loginUserUseCase.login(
        LoginBody(
            email,
            password,
            "3.17.0",
            "bp",
            null
        )
    ).also {
        // Reached only if login returns without throwing; the core-ktx edit block applies the
        // change asynchronously.
        preferences.sharedPreferences.edit {
            putBoolean("remember_email_option", isChecked)
        }
        val emailToSave = if (isChecked) email else ""
        LoginViewModel.saveRememberedEmail(this, emailToSave)
    }
}

/**
 * The coroutine block that callers start (Java passes the completion as null).
 */
class LoginCoroutine(private val email: String, private val password: String, private val viewModel: LoginViewModel, private val isChecked: Boolean, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginUser(email, password, isChecked)
    }
}
