/*
 * Runs the login and registration-code flows against the Room database and TestBackend under
 * Robolectric, then checks what UserRepository stored. Each test clears the stored user first, so
 * a user left by an earlier test cannot satisfy or break its assertions. Both helpers switch to
 * Dispatchers.IO for their DAO calls, while the tests themselves run inside runBlocking.
 */
package app.repository

import android.app.Application
import app.login2.LoginUseCase
import app.registration.RegisterUserUseCase
import app.registration.VerifyOtpUseCase
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.VerifyOtpBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend

/** Logging in and verifying a registration code, through the use cases and UserRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryLoginTest {

    private val app = RuntimeEnvironment.getApplication()

    // Room is used off the main thread, as the app does.
    private suspend fun storedUser() = withContext(Dispatchers.IO) { AppDatabase.getInstance(app).getDomainDao().getUser() }

    private suspend fun clearUser() = withContext(Dispatchers.IO) { AppDatabase.getInstance(app).getDomainDao().clear() }

    @Test
    fun loggingInStoresTheUserAndToken() = runBlocking {
        // The value is not used. The line only reads TestBackend.server before any request is
        // made.
        TestBackend.server
        clearUser()
        val repository = UserRepository(app)
        val login = LoginUseCase(repository)

        login.login(LoginBody("driver@example.com", "Driver123!", "3.17.0", "bp", null))

        assertEquals(StatusCode.OK, login.loginStatus.value)
        val user = storedUser()
        assertEquals("driver@example.com", user.email)
        // The token is checked two ways: the database row holds a non-empty token, and
        // UserRepository.loadToken returns the same value, so the two sources agree.
        assertTrue(user.token.isNotEmpty())
        assertEquals(user.token, repository.loadToken())
    }

    @Test
    fun aWrongOtpAnswersWrongOtpAndStoresNoUser() = runBlocking {
        TestBackend.server
        clearUser()
        val repository = UserRepository(app)
        val email = "otp.check@example.com"
        val register = RegisterUserUseCase(repository)
        register.execute(RegisterBody(email, "Olga", "Otp", "700352000000000013", "2029-05-31", true, true, "bp"))
        assertEquals(StatusCode.OK, register.status.value)
        // This picks a code that must differ from the one TestBackend issued for this email. If
        // the issued code is 000000, the test sends 111111; otherwise it sends 000000.
        val wrongOtp = if (TestBackend.otpFor(email) == "000000") "111111" else "000000"
        val verify = VerifyOtpUseCase(repository)

        verify.execute(VerifyOtpBody(email, wrongOtp, "Secret123!", true, "3.17.0", "bp"))

        assertEquals(StatusCode.WRONG_OTP, verify.status.value)
        // A failed verification must leave the database with no user, which is only meaningful
        // because clearUser ran first.
        assertNull(storedUser())
    }
}
