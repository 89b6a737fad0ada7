package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationUserFragment
import app.ui.util.isValidEmail
import kotlinx.coroutines.flow.map

/**
 * Flow handler for email validation state
 * Shows error if email is invalid while the email field is focused, clears error otherwise
 */
internal suspend fun RegistrationUserFragment.observeRegistrationEmailValid() {
    userViewModel.emailInput.map { isValidEmail(it) }.collect(EmailValidCollector(this))
}
