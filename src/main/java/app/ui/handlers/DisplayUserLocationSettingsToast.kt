/*
 * Opens this app's details page in system settings each time the dialog's primary flow emits true,
 * so the user can change the app's permissions there; false values do nothing, and the intent is
 * started without checking that an activity resolves it.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog.CustomTwoOptionsDialog
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun RefactoredMapFragment.DisplayUserLocationSettingsToast (oDialog: CustomTwoOptionsDialog) {
    oDialog.primaryLoading
        .collect(AppSettingsCollector(this))
}

private class AppSettingsCollector(private val f: RefactoredMapFragment) : FlowCollector<Boolean> {
    override suspend fun emit (isGoing: Boolean) {
        if (!isGoing) return

        // The package scheme plus this app's package name picks which app's details page opens.
        val appSettingsIntent = Intent (
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", f.context?.packageName, null)
        )
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        f.startActivity(appSettingsIntent)
    }
}
