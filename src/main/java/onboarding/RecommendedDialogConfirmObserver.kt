package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import app.dialog.CustomTwoOptionsDialog

internal class RecommendedDialogConfirmObserver(
    private val dialog: CustomTwoOptionsDialog,
    private val recommendedVersion: String?,
    private val activity: OnboardingActivity
) {
    /**
     * Collects secondaryLoading until cancelled. A null recommendedVersion is passed through
     * unchanged.
     */
    suspend operator fun invoke() {
        dialog.secondaryLoading.collect(
            RecommendedDialogConfirmCollector(
                dialog, recommendedVersion, activity
            )
        )
    }
}
