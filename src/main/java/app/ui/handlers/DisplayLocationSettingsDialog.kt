/*
 * Turns emissions from a two-option dialog's primary flow into a jump to the system location
 * settings screen. The class is itself a suspend function of a coroutine scope, so an instance can
 * be handed to a launch as its block, and invoking it suspends until the flow completes.
 */
package app.ui.handlers

import android.content.Intent
import android.provider.Settings
import app.dialog.CustomTwoOptionsDialog
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Collects the dialog's primary flow and, for each true value, opens the system
 * location source settings if an activity can handle them.
 */
class DisplayLocationSettingsDialog(
    private val oDialog: CustomTwoOptionsDialog, private val fragment: RefactoredMapFragment, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    oDialog.primaryLoading.collect (LocationSettingsCollector(fragment))
}}

private class LocationSettingsCollector(private val fragment: RefactoredMapFragment) : FlowCollector<Boolean> {
    override suspend fun emit (value: Boolean) {
        // False emissions are ignored, so only a true value leaves the app.
        if (!value) return

        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        locationSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The resolve check skips the launch when no activity handles the action, where
        // startActivity would otherwise throw.
        if (locationSettingsIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(locationSettingsIntent)
        }
    }
}
