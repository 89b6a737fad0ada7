package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import app.dialog.CustomTwoOptionsDialog

internal class RecommendedDialogObserver(
    private val dialog: CustomTwoOptionsDialog,
    private val activity: OnboardingActivity
) {
    suspend operator fun invoke() {
        // Each primaryLoading value goes to DialogVisibilityCollector, and only true opens the
        // store.
        dialog.primaryLoading.collect(
            DialogVisibilityCollector(activity)
        )
    }
}
