/*
 * Checks how card availability results map to status and code: a free card gives OK with no code,
 * and each taken card gives its own status with a matching CardAvailabilityCodes value. The use
 * case is called with a card number and an expiry date and reports through status and result.
 */
package app.registration

import android.app.Application
import app.repository.UserRepository
import com.bravania.wl.domain.CardAvailabilityCodes
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckCardAvailabilityUseCaseTest {

    @Test
    fun cardAvailabilityAnswersItsErrorCodes() = runBlocking {
        TestBackend.server
        val useCase = CheckCardAvailabilityUseCase(UserRepository(RuntimeEnvironment.getApplication()))

        // useCase(...) runs the use case's invoke operator; the status and result are read after
        // it returns.
        useCase("700352000000000011", "2028-12-31")
        assertEquals(StatusCode.OK, useCase.status.value)
        assertNull(useCase.result.value)

        useCase("700352000000000001", "2027-12-31")
        // The status and code names need not match: ALREADY_TAKEN comes with ALREADY_ASSIGNED.
        assertEquals(StatusCode.ALREADY_TAKEN, useCase.status.value)
        assertEquals(CardAvailabilityCodes.ALREADY_ASSIGNED, useCase.result.value)

        useCase("700352000000000003", "2028-03-31")
        assertEquals(StatusCode.FORBIDDEN, useCase.status.value)
        assertEquals(CardAvailabilityCodes.ALREADY_ASSIGNED_TO_DRIVER, useCase.result.value)

        useCase("700352000000000005", "2027-09-30")
        assertEquals(StatusCode.ALREADY_ASSIGNED_REIMBURSEMENT_PORTAL, useCase.status.value)
        assertEquals(CardAvailabilityCodes.ALREADY_ASSIGNED_REIMBURSEMENT_PORTAL, useCase.result.value)
    }
}
