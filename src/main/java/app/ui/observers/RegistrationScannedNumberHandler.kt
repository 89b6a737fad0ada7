/*
 * Copies each non-null scanned value from the charge session view model into the registration view
 * model's card number; null values leave the current card number unchanged.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.RegistrationCardFragment
import kotlinx.coroutines.flow.FlowCollector

class RegistrationScannedNumberHandler(
    private val fragment: RegistrationCardFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            fragment.viewModel.cardNumber.value = value
        }
    }
}
