package onboarding

import com.bravania.bp.R
import com.bravania.wl.domain.AppVersions
import com.bravania.wl.ui.onboarding.OnboardingActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import app.dialog.CustomConfirmationDialog
import app.dialog.CustomTwoOptionsDialog
import preferences.PreferencesProvider
import app.util.getAppVersion
import app.util.isVersionAtLeast
import qi.Logger2

internal class CheckVersionCollector(
    private val activity: OnboardingActivity
) : FlowCollector<AppVersions?> {
    override suspend fun emit(appVersions: AppVersions?) {
        // A null AppVersions means there is nothing to check yet, so no dialog is shown and
        // nothing is logged.
        appVersions?.let {
            val startSetup = OnboardingActivity.INITIAL_PAGE_INDEX
            val localVersion = getAppVersion()
            val recommendedVersion = appVersions.recommendedVersion

            // Check if the version the app is running on meets the required version
            if (!isVersionAtLeast(localVersion, appVersions.requiredVersion)) {
                Logger2.logger.info("App update required")
                activity.apply {
                    // A required update has one button only. Any visibilityState change opens the
                    // store, whatever value is observed.
                    CustomConfirmationDialog.newInstance(
                        R.drawable.ill_dialog_new_update,
                        R.string.versioncheck_update_required_title,
                        R.string.versioncheck_update_required_message,
                        R.string.versioncheck_update_go_to_appstore,
                        false,
                    ).apply {
                        show(supportFragmentManager, "overlay_custom_confirmation_dialog")
                        visibilityState.observe(this@CheckVersionCollector.activity) {
                            // Open store
                            openPlayStore()
                        }
                    }
                }
            } else {
                // Check if the version the app is running on is recommended
                val prefs = PreferencesProvider.preferences(activity.baseContext)
                // The default "1.0.0" applies when nothing was skipped. It only hides the dialog
                // when recommendedVersion is exactly "1.0.0".
                val lastSkippedRecommendedVersion = prefs.getString(
                    "skipped_recommended_version",
                    "1.0.0"
                )
                // The case-sensitive exact match means a skip stored for one recommended version
                // does not hide the dialog for a different one.
                if (!isVersionAtLeast(localVersion, recommendedVersion) && !lastSkippedRecommendedVersion.equals(
                        recommendedVersion, false
                    )
                ) {
                    Logger2.logger.info("App update recommended")
                    activity.apply {
                        CustomTwoOptionsDialog.newInstance(
                            R.drawable.ill_dialog_new_update,
                            R.string.versioncheck_update_recommended_title,
                            R.string.versioncheck_update_recommended_message,
                            R.string.versioncheck_update_go_to_appstore,
                            false,
                        ).apply {
                            show(supportFragmentManager, "overlay_custom_two_options_dialog")
                            // Both collectors pause below STARTED and stop when the activity is
                            // destroyed. The primary option opens the store; the secondary goes to
                            // handleRecommendedVersion.
                            this@CheckVersionCollector.activity.lifecycleScope.launchWhenStarted {
                                RecommendedDialogObserver(this@apply, this@CheckVersionCollector.activity)()
                            }
                            this@CheckVersionCollector.activity.lifecycleScope.launchWhenStarted {
                                RecommendedDialogConfirmObserver(
                                    this@apply,
                                    recommendedVersion,
                                    this@CheckVersionCollector.activity
                                )()
                            }
                        }
                    }
                } else {
                    // This is reached when the versions match or this recommended version was
                    // already skipped.
                    Logger2.logger.info("Version check completed successfully, start app")
                }
            }
        }
    }
}
