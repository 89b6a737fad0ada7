/*
 * Handles status codes on the two telreFen screens. For SERVER_ERROR, both collectors read the
 * title and description from the view model's response flow and show a confirmation dialog only
 * when both are non-empty. Any other code, null included, starts status observation in the view
 * lifecycle scope. Each collector keeps the launched job in statusJob, so repeated non-error codes
 * do not start a second observer while the first one is active.
 */
package app.telrefen.coroutines2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialog.ChargeSettingsFragment
import app.dialog.ConfirmationResultObserver
import androidx.core.os.bundleOf
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class StatusCodeCollector(
    private val fragment: TelreFenFinishingFragment
) : FlowCollector<StatusCode?> {

    /**
     * Held per instance, so the one-observer rule holds only while the same collector keeps
     * receiving values.
     */
    private var statusJob: Job? = null

    override suspend fun emit(value: StatusCode?) {
        with(fragment) {
            if (value == StatusCode.SERVER_ERROR) {
                with(viewModel) {
                    // Both are read from the current value at emission time; a null response gives
                    // null for each, so no dialog is shown.
                    val title = responseFlow.value?.title
                    val description = responseFlow.value?.description

                    if (!title.isNullOrEmpty()
                        && !description.isNullOrEmpty()
                    ) {
                        val confirmationDialog = ChargeSettingsFragment()

                        confirmationDialog.arguments = bundleOf(
                            confirmationDialog.titleKey to title,
                            confirmationDialog.descriptionKey to description
                        )
                        // Shown in the child fragment manager, so the dialog belongs to this
                        // fragment.
                        confirmationDialog.show(
                            fragment.childFragmentManager,
                            "overlay_custom_confirmation_dialog"
                        )
                        // The observation is tied to the fragment's view lifecycle owner rather
                        // than to the fragment itself.
                        confirmationDialog.result.observe(
                            fragment.viewLifecycleOwner,
                            ConfirmationResultObserver(fragment)
                        )

                    }
                }

            } else {
                val viewLifecycleOwner: LifecycleOwner = viewLifecycleOwner
                // A non-error emission launches the status collection unless one is already
                // running; launchWhenStarted pauses it while the view is below started.
                if (statusJob?.isActive != true) {
                    statusJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        // this@with is the fragment, the receiver of the outer with block.
                        observeTelreFenStatus(this@with)
                    }
                }
            }
        }
    }
}

/** The initiating screen's counterpart of [StatusCodeCollector]. */
class InitiatingStatusCodeCollector(private val fragment: TelreFenInitiatingFragment) : FlowCollector<StatusCode?> {
    private var statusJob: Job? = null
    override suspend fun emit(value: StatusCode?) {
        when (value) {
            StatusCode.SERVER_ERROR -> {
                // This is the same title and description check as in StatusCodeCollector, but here
                // the dialog comes from the fragment's showCustomConfirmationDialog.
                val title = fragment.initiatingViewModel.getResponseFlow.value?.title
                val description = fragment.initiatingViewModel.getResponseFlow.value?.description
                if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
                    fragment.showCustomConfirmationDialog(title, description)
                }
            }
            else -> {
                // Every other code starts a StatusObserverCoroutine for the fragment's view
                // lifecycle owner unless one is already running.
                if (statusJob?.isActive != true) {
                    statusJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { StatusObserverCoroutine(fragment) }
                }
            }
        }
    }
}
