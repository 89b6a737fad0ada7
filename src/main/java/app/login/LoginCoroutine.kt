package app.login

import androidx.core.content.edit
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.viewmodel.login.LoginViewModel

/**
 * Performs the login operation and saves the email preference.
 */
suspend fun LoginViewModel.loginUser(
    email: String,
    password: String,
    isChecked: Boolean
) {
    loginUseCase.login(
        LoginBody(
            email,
            password,
            "3.17.0",
            "bp",
            null
        )
    ).also {
        // Runs only if login returns without throwing.
        preferences.sharedPreferences.edit {
            putBoolean("remember_email_option", isChecked)
        }
        // When unchecked, the remembered email is overwritten with an empty string.
        val emailToSave = if (isChecked) email else ""
        saveRememberedEmail(emailToSave)
    }
}
