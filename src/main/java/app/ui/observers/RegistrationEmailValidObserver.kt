package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationUserFragment

/**
 * Flow handler for email validation state
 * Shows error if email is invalid while the email field is focused, clears error otherwise
 */
internal suspend fun RegistrationUserFragment.observeRegistrationEmailValid() {
    userViewModel.emailValid.collect(EmailValidCollector(this))
}
