/*
 * Calls the Retrofit services of ApiClient against TestBackend: a stored user's token makes an
 * authorised call work, registration accepts only the mailed code, and nearby search gives known
 * stations in ascending distance. Every call goes through offMain, and the local database is
 * changed on the same kind of worker thread.
 */
package app.network2

import com.bravania.wl.database.AppDatabase
import com.bravania.wl.domain.DomainModelAdapter.Companion.toUser
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.domain.VerifyOtpBody
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class ApiClientBackendTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var api: ApiClient

    /**
     * Runs block on a new single-thread executor and waits for it; a failure comes back wrapped in
     * an ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Before
    fun setUp() {
        // TestBackend.server is read before the client is fetched; its value is not kept.
        TestBackend.server
        api = ApiClient.getInstance2(context)
    }

    @Test
    fun loginGivesATokenThatTheNextCallCarries() {
        val db = AppDatabase.getInstance(context)
        offMain { db.getDomainDao().clear() }
        // With no stored user the call is refused with 401.
        assertEquals(401, offMain { api.userServiceV7.getUserAttributes().execute() }.code())

        val login = offMain { api.userServiceV7.login(LoginBody("driver@example.com", "Driver123!", "3.17.0", "bp", null)).execute() }
        assertEquals(200, login.code())
        // Storing the login's user is what turns the same call from 401 into 200.
        offMain { db.getDomainDao().insert(login.body()!!.toUser()) }

        assertEquals(200, offMain { api.userServiceV7.getUserAttributes().execute() }.code())
    }

    @Test
    fun registrationIsVerifiedByTheMailedOtpOnly() {
        val email = "new.driver@example.com"
        val register = RegisterBody(email, "Nia", "New", "700352000000000011", "2028-12-31", true, true, "bp")
        assertEquals(200, offMain { api.userServiceV7.register(register).execute() }.code())
        val otp = TestBackend.otpFor(email)
        // Picks a code sure to differ from the real one: if the OTP is 000000 the wrong code is
        // 111111, otherwise 000000.
        val wrong = if (otp == "000000") "111111" else "000000"

        assertEquals(422, offMain { api.userServiceV7.verifyOtp(VerifyOtpBody(email, wrong, "Secret123!", true, "3.17.0", "bp")).execute() }.code())
        val verified = offMain { api.userServiceV7.verifyOtp(VerifyOtpBody(email, otp, "Secret123!", true, "3.17.0", "bp")).execute() }
        assertEquals(200, verified.code())
        assertTrue(verified.body()!!.token!!.isNotEmpty())
    }

    @Test
    fun nearbyAnswersStationsWithinTheRadiusNearestFirst() {
        val query = hashMapOf("latitude" to "52.0932", "longitude" to "4.3097", "radius" to "10", "maxResults" to "20")
        val stations = offMain { api.retrofitLocationV7Service.getNearbyLocations(query).execute() }.body()!!

        assertEquals(listOf("NL-HAG-001", "NL-HAG-002", "NL-DLF-001"), stations.map { it.id })
        // Compares the distances with a sorted copy, so any pair out of ascending order fails, for
        // example 1.2 before 0.8.
        assertEquals(stations.map { it.userDistance }, stations.map { it.userDistance }.sortedBy { it })
    }
}
