/*
 * Copies each non-null value of the user view model's vehicleUnit flow into the card number of the
 * registration view model; null values leave the card number as it is.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector

class ScannedNumberObserverCoroutine(
    private val fragment: RegistrationCardFragment2
) {

    suspend fun observe(): Nothing =
        fragment.userViewModel.vehicleUnit.collect(ScannedNumberCollector(fragment))

    private class ScannedNumberCollector(
        private val fragment: RegistrationCardFragment2
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            value?.let {
                fragment.viewModel.cardNumber.value = it
            }
        }
    }
}
