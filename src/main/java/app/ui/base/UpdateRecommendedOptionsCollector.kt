/*
 * Handles the secondary action of the recommended update dialog. A true value closes the dialog
 * and passes recommendedVersion to saveSkippedVersion.
 */
package app.ui.base

import app.dialog.CustomTwoOptionsDialog
import app.util.saveSkippedVersion
import com.bravania.wl.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class UpdateRecommendedOptionsCollector(
    private val recommendedDialog: CustomTwoOptionsDialog,
    private val recommendedVersion: String,
    private val activity: MainActivity
    ) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // False is ignored, and a null value throws.
        if (value!!) {
            recommendedDialog.dismiss()
            saveSkippedVersion(recommendedVersion, activity)
        }
    }
}
