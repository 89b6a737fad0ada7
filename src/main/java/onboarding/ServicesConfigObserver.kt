package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel

internal class ServicesConfigObserver(
    private val activity: OnboardingActivity
) {
    /**
     * Collects servicesState for the life of the caller, forwarding each list to
     * ServicesConfigCollector.
     */
    suspend operator fun invoke() {
        activity.servicesViewModel.servicesState.collect(
            ServicesConfigCollector(activity)
        )
    }
}
