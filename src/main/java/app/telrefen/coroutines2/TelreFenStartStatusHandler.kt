/*
 * Routes each start-status code on the initiating screen. OK starts status polling in the view
 * model's scope. SERVER_ERROR shows the start response's own title and description in a dialog.
 * Any other non-null code starts collecting start errors, and null is ignored.
 */
package app.telrefen.coroutines2

import androidx.lifecycle.lifecycleScope
import app.telrefen.coroutines.pollTelreFenStatus
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TelreFenStartStatusHandler(
    private val fragment: TelreFenInitiatingFragment,
) : FlowCollector<StatusCode?> {

    override suspend fun emit(status: StatusCode?) {
        status?.let {
            when (it) {
                StatusCode.OK -> {
                    with(fragment) {
                        // Requires telreFenViewModel.timestamp to be set. The !! throws
                        // otherwise.
                        initiatingViewModel.scope.launch {
                            initiatingViewModel.pollTelreFenStatus(2000L, 10, telreFenViewModel.timestamp.value!!)
                        }
                    }
                }

                StatusCode.SERVER_ERROR -> {
                    val title = fragment.initiatingViewModel.startResponseFlow.value?.title
                    val description = fragment.initiatingViewModel.startResponseFlow.value?.description

                    // This return only ends the current emission. If the title or description is
                    // missing or empty, no dialog is shown, and collection continues.
                    if (title.isNullOrEmpty() || description.isNullOrEmpty()) return

                    fragment.showCustomConfirmationDialog(title, description)
                }

                else -> {
                    // Each such code launches a separate collection of start errors. It is bound
                    // to the view lifecycle and runs only while the view is at least STARTED.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        StartChargeParametersObserver(fragment).observe()
                    }
                }
            }
        }
    }
}
