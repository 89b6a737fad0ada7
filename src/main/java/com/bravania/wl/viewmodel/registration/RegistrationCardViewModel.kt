/*
 * Checks a typed card number on each change, storing the text in cardNumber and a
 * CardValidationStatus in cardValidationStatus. Release builds also cap the length at 18, while
 * other build types check only the characters. updateValidity combines that status with
 * cardHolderInput into isCardValid. onCardNumberChanged does not call it, so callers must call it
 * after either input changes. checkCardAvailability runs the use case in viewModelScope, and
 * progress and result come from its status and result flows.
 */
package com.bravania.wl.viewmodel.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravania.bp.BuildConfig
import com.bravania.wl.domain.CardValidationStatus
import app.registration.CheckCardAvailabilityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RegistrationCardViewModel(private val checkCardAvailabilityUseCase: CheckCardAvailabilityUseCase): ViewModel() {
    @JvmField
    val cardNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField
    val cardValidationStatus = MutableLiveData<CardValidationStatus?>(null)
    val isCardValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val cardHolderInput: MutableStateFlow<CharSequence?> = MutableStateFlow(null)

    val isCheckingAvailability = checkCardAvailabilityUseCase.status
    val availabilityResult = checkCardAvailabilityUseCase.result

    // Regex for validation
    private val cardNumberPattern = Regex("\\d*")

    init {
        cardNumber.value = ""
        isCardValid.value = false
    }

    /**
     * Reacts to card number input change. Applies all validation rules and sets errors.
     */
    fun onCardNumberChanged(s: CharSequence) {
        val cardStr = s.toString()
        cardNumber.value = cardStr

        val newStatus = when {
            // BUILD_TYPE is lowercased before the comparison, so "Release" also counts as release.
            BuildConfig.BUILD_TYPE.lowercase() == "release" -> when {
                // Length is tested first, so a 19-character string with letters reports
                // LENGTH_ERROR; "1234" gives VALIDATED, "12a4" and "" give CHARACTERS_ERROR.
                cardStr.length > 18 -> CardValidationStatus.LENGTH_ERROR
                !cardNumberPattern.matches(cardStr) || cardStr.isEmpty() -> CardValidationStatus.CHARACTERS_ERROR
                else -> CardValidationStatus.VALIDATED
            }
            else -> when {
                !cardNumberPattern.matches(cardStr) || cardStr.isEmpty() -> {
                    CardValidationStatus.CHARACTERS_ERROR
                }
                else -> {
                    CardValidationStatus.VALIDATED
                }
            }
        }
        // LiveData.value may only be set on the main thread, so onCardNumberChanged must be called
        // there.
        cardValidationStatus.value = newStatus
    }

    /**
     * Launches the card availability check.
     */
    fun checkCardAvailability(cardNumber: String, cardHolderName: String?) = viewModelScope.launch {
        checkCardAvailabilityUseCase(cardNumber, cardHolderName)
    }

    /**
     * Recomputes whether the card number is validated and a card holder is entered.
     */
    fun updateValidity() {
        // True only when the last status was VALIDATED and the holder text is non-null and
        // non-empty; a null status counts as not validated.
        isCardValid.value = cardValidationStatus.value == CardValidationStatus.VALIDATED && !cardHolderInput.value.isNullOrEmpty()
    }
}
