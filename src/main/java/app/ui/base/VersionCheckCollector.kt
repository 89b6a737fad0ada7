/*
 * On each AppVersions emission, decides whether the app must update, should be offered an update,
 * or can continue. If the current version is below the required one, it shows a confirmation
 * dialog and watches its visibility through MainActivityObserver. Otherwise, the app continues
 * when the current version meets the recommended one or that version was skipped. If neither
 * holds, it shows a two-option dialog whose primary and secondary loading flows go to
 * UpdateRecommendedDialogCollector and UpdateRecommendedOptionsCollector.
 */
package app.ui.base

import androidx.lifecycle.lifecycleScope
import app.dialog.CustomConfirmationDialog
import app.dialog.CustomTwoOptionsDialog
import app.util.getAppVersion
import app.util.isVersionAtLeast
import com.bravania.bp.R
import com.bravania.wl.domain.AppVersions
import com.bravania.wl.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import preferences.PreferencesProvider

class VersionCheckCollector(private val activity: MainActivity) : FlowCollector<AppVersions?> {
    override suspend fun emit(value: AppVersions?) {
        // A null emission is ignored, so no dialog appears until versions arrive.
        value?.let {
            val currentVersion = getAppVersion()
            val requiredVersion = value.requiredVersion
            val recommendedVersion = value.recommendedVersion

            // The required check comes first, so a required update always replaces the recommended
            // prompt.
            if (!isVersionAtLeast(currentVersion, requiredVersion)) {
                qi.a_2.a.a("App update required")
                activity.userViewModel.prepareForUpdate()

                val requiredDialog = CustomConfirmationDialog.newInstance(
                    R.drawable.ill_dialog_new_update,
                    R.string.versioncheck_update_required_title,
                    R.string.versioncheck_update_required_message,
                    R.string.versioncheck_update_go_to_appstore,
                    false
                )
                requiredDialog.show(
                    activity.supportFragmentManager,
                    "overlay_custom_confirmation_dialog_update_required"
                )
                // The LiveData observer is tied to the activity's lifecycle and stops receiving
                // changes once the activity is destroyed.
                requiredDialog.visibilityState.observe(activity, MainActivityObserver(activity, 1))
            } else {
                // The default of 1.0.0 applies when nothing was skipped. The match below is
                // case-sensitive. For example, if 2.5.0 was skipped and 2.5.0 is recommended,
                // there is no prompt; once 2.6.0 is recommended, the prompt returns.
                val skippedVersion = PreferencesProvider.getPreferences(activity.baseContext).getString("skipped_recommended_version", "1.0.0")
                if (isVersionAtLeast(currentVersion, recommendedVersion)
                    || skippedVersion.equals(recommendedVersion, false)
                ) {
                    qi.a_2.a.a("Version check completed successfully, start app")

                } else {
                    qi.a_2.a.a("App update recommended")
                    val recommendedDialog = CustomTwoOptionsDialog.newInstance(
                        R.drawable.ill_dialog_new_update,
                        R.string.versioncheck_update_recommended_title,
                        R.string.versioncheck_update_recommended_message,
                        R.string.versioncheck_update_go_to_appstore,
                        false
                        )

                    recommendedDialog.show(
                        activity.supportFragmentManager,
                        "overlay_custom_two_options_dialog_update_recommended"
                    )

                    // Each flow is collected in its own coroutine, so one never blocks the other.
                    // launchWhenStarted pauses collection while the activity is below the started
                    // state.
                    activity.lifecycleScope.launchWhenStarted {
                            recommendedDialog.primaryLoading.collect(
                                UpdateRecommendedDialogCollector(activity)
                            )
                        }

                    activity.lifecycleScope.launchWhenStarted {
                            recommendedDialog.secondaryLoading.collect(
                                UpdateRecommendedOptionsCollector(recommendedDialog,recommendedVersion,activity,)
                            )
                        }
                }
            }
        }
    }
}
