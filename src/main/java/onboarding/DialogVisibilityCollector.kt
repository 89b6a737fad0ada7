package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.FlowCollector

internal class DialogVisibilityCollector(
    private val activity: OnboardingActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False is ignored. Every true emission opens the store, repeats included.
        if (value) {
            val startSetup = OnboardingActivity.INITIAL_PAGE_INDEX

            // Open store
            activity.openPlayStore()
        }
    }
}
