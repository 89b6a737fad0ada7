/*
 * Builds LoginViewModel by hand, with a real UserRepository, LoginUseCase and the default
 * preferences, against the local backend server. It checks isValidEmail on malformed and
 * well-formed addresses, then makes two login calls. responseStatus is read right after each call
 * returns inside runBlocking.
 */
package com.bravania.wl.viewmodel.login

import androidx.preference.PreferenceManager
import app.favourites.FuelStationDependencies
import app.login.loginUser
import app.login2.LoginUseCase
import app.repository.UserRepository
import app.ui.util.isValidEmail
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.PreferenceHelper
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @Test
    fun loginNeedsAWellFormedEmailAndThePassword() = runBlocking {
        // Starts the server and sets its host property before UserRepository is created.
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        val repository = UserRepository(app)
        val viewModel = LoginViewModel(
            FuelStationDependencies(repository), app, LoginUseCase(repository),
            PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(app))
        )

        // The login button sends nothing for an e-mail that is not well formed.
        assertFalse(isValidEmail("driver@example"))
        assertFalse(isValidEmail("driver.example.com"))
        assertFalse(isValidEmail(""))
        assertTrue(isValidEmail("driver@example.com"))

        // With an empty password, the status ends as UNAUTHORIZED.
        viewModel.loginUser("driver@example.com", "", false)
        assertEquals(StatusCode.UNAUTHORIZED, viewModel.responseStatus.value)

        // With the last argument true and a successful login, the e-mail is stored under
        // remember_email.
        viewModel.loginUser("driver@example.com", "Driver123!", true)
        assertEquals(StatusCode.OK, viewModel.responseStatus.value)
        assertEquals("driver@example.com", viewModel.preferences.sharedPreferences.getString("remember_email", null))
    }
}
