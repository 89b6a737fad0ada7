/*
 * For as long as the fragment's view exists, collects charge-station details and turns each
 * non-null one into a navigation step or a toast. Each location is stored in the activity
 * ViewModel and the fragment is dismissed. The fragment's evse is then checked: if it supports
 * remote authorisation and is available, it is shared and the user is taken to the remote-charge
 * instructions. Otherwise a toast says why.
 */
package app.dialog

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import kotlinx.coroutines.launch
import app.ui.util.isAvailable
import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo
import app.ui.util.showToast
import app.ui.util.supportsRemoteAuth
import app.ui.util.FragmentUtils
import logging.Logger2

internal fun ChargeBaseFragment.collectLocationDetailsAndStartTelreFen() {
    // The view lifecycle scope cancels this collection when the view is destroyed; reading
    // viewLifecycleOwner before the view is created throws.
    viewLifecycleOwner.lifecycleScope.launch {
        stationsManagerViewModel.chargeStationDetails
            .collect { location ->
                location?.let {

                    activityViewModel.setLocation(it)

                    // Runs before the evse check, so the fragment is dismissed even when evse is
                    // null or a toast follows.
                    dismiss()


                    evse?.let { evse ->

                        val supportsRemoteAuth = evse.supportsRemoteAuth()
                        val isAvailable = evse.isAvailable()

                        if (supportsRemoteAuth && isAvailable) {
                            // EVSE is valid and available for remote authentication
                            activityViewModel.evse.value = evse // Share evse data with ViewModel

                            FragmentUtils.hideKeyboard(this@collectLocationDetailsAndStartTelreFen)

                            // Navigation runs only if the pop succeeds. Any exception from either
                            // step is logged, not rethrown, so the collector keeps running.
                            try {
                                popBackStackTo(R.id.tabFragment, false)

                                navigateSafely(R.id.remote_charge_instructions)
                            } catch (e: Exception) {
                                Logger2.error(e)
                            }
                        } else {
                            // supportsRemoteAuth is checked first, so an EVSE that lacks remote
                            // authorisation and is also unavailable shows only the "not enabled"
                            // toast.
                            when {
                                !supportsRemoteAuth -> {
                                    showToast(requireContext(), getString(R.string.remote_cp_not_enabled), Toast.LENGTH_LONG)
                                }

                                !isAvailable -> {
                                    showToast(requireContext(), getString(R.string.remote_cp_occupied), Toast.LENGTH_LONG)
                                }
                            }
                        }
                    }
                }
            }
    }
}
