package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import com.bravania.wl.viewmodel.CheckVersionViewModel

internal class CheckVersionObserver(
    private val activity: OnboardingActivity
) {
    /**
     * Suspends while versionState emits, passing every value to CheckVersionCollector.
     */
    suspend operator fun invoke() {
        activity.versionViewModel.versionState.collect(
            CheckVersionCollector(activity)
        )
    }
}
