package app.registration

import app.repository.CardAvailabilityCheck
import app.repository.UserRepository
import com.bravania.wl.domain.CardAvailabilityCodes
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Asks whether a charge card may be registered. status holds the HTTP answer, result the error
 * code the server gives for a card that is taken (1000, 1003, 1005) or unknown.
 */
class CheckCardAvailabilityUseCase(private val repository: UserRepository) {
    val status = MutableStateFlow<StatusCode?>(null)
    val result = MutableStateFlow<CardAvailabilityCodes?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cardNumber: String, cardCode: String?) {
        result.value = null
        status.value = withContext(
            Dispatchers.IO,
            CardAvailabilityCheck(repository, cardNumber, cardCode, result, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
