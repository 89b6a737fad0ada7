/*
 * Turns card-availability results from the registration fragment's view model into long toasts.
 * observe collects availabilityResult with a collector that holds the fragment, so it suspends for
 * as long as the calling coroutine runs and ends only by cancellation or an exception.
 */
package app.onboarding

import android.widget.Toast
import app.ui.util.showToast
import com.bravania.bp.R
import com.bravania.wl.domain.CardAvailabilityCodes
import kotlinx.coroutines.flow.FlowCollector

class CardAvailabilityObserverCoroutine(
    private val fragment: RegistrationCardFragment2
) {

    suspend fun observe(): Nothing =
        fragment.viewModel.availabilityResult.collect(CardAvailabilityCollector(fragment))

    private class CardAvailabilityCollector(
        private val fragment: RegistrationCardFragment2
    ) : FlowCollector<CardAvailabilityCodes?> {

        override suspend fun emit(value: CardAvailabilityCodes?) {
            // Each of the three codes maps to its own message; null and any other code show
            // nothing.
            when (value) {
                CardAvailabilityCodes.ALREADY_ASSIGNED -> fragment.context
                    .showToast(fragment.getString(R.string.registration_card_already_assigned), Toast.LENGTH_LONG)
                CardAvailabilityCodes.NOT_FOUND -> fragment.context
                    .showToast(fragment.getString(R.string.common_status_404), Toast.LENGTH_LONG)
                CardAvailabilityCodes.NOT_ACTIVATED -> fragment.context
                    .showToast(fragment.getString(R.string.error_card_not_activated), Toast.LENGTH_LONG)
                else -> {
                }
            }
        }
    }
}
