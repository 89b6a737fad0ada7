/*
 * Checks RegistrationCardViewModel's card-number status. An all-digit number becomes VALIDATED.
 * Input with a letter, a space or a hyphen, or empty input, gives CHARACTERS_ERROR.
 */
package com.bravania.wl.viewmodel.registration

import app.registration.CheckCardAvailabilityUseCase
import app.repository.UserRepository
import com.bravania.wl.domain.CardValidationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegistrationCardViewModelTest {

    @Test
    fun cardNumberRejectsAnythingButDigits() {
        val viewModel = RegistrationCardViewModel(
            CheckCardAvailabilityUseCase(UserRepository(RuntimeEnvironment.getApplication()))
        )

        viewModel.onCardNumberChanged("700352000000000011")
        assertEquals(CardValidationStatus.VALIDATED, viewModel.cardValidationStatus.value)

        for (typed in listOf("70035200000000A1", "7003 5200 0000", "7003-5200", "")) {
            viewModel.onCardNumberChanged(typed)
            // The typed value is the assertion message, so a failure names the input that caused
            // it.
            assertEquals(typed, CardValidationStatus.CHARACTERS_ERROR, viewModel.cardValidationStatus.value)
        }
    }
}
