package onboarding

import com.bravania.wl.ui.onboarding.OnboardingActivity
import app.dialog.CustomTwoOptionsDialog
import app.util.saveSkippedVersion
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedDialogConfirmCollector(
    private val dialog: CustomTwoOptionsDialog,
    private val recommendedVersion: String?,
    private val activity: OnboardingActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Dismissal without animation is requested before handleRecommendedVersion runs. False
            // emissions do nothing.
            dialog.dismiss()
            saveSkippedVersion(recommendedVersion, activity)
        }
    }
}
