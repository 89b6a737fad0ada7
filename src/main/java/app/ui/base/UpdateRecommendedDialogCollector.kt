/*
 * Handles the primary action of the recommended update dialog. A true value prepares the user
 * state for an update and then calls openPlayStore.
 */
package app.ui.base

import com.bravania.wl.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class UpdateRecommendedDialogCollector(private val activity: MainActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // False does nothing, and null throws.
        if (value!!) {
            activity.userViewModel.prepareForUpdate()
            activity.openPlayStore()
        }
    }
}
