/*
 * Maps each login response status onto fragment UI: it hides the loading overlay, then follows the
 * logged-in user, shows a dialog or a toast, or does nothing.
 */
package app.ui.observers

import android.view.View
import android.widget.Toast
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.fragments.FragmentResultObserver

internal class ResponseStatusCollector(
    private val fragment: PortalUserLoginFragment
) : FlowCollector<StatusCode?> {

    override suspend fun emit(value: StatusCode?) {
        // Hide loading indicator
        fragment.getLoadingOverlay(R.id.cl_loading_overlay)!!.visibility = View.GONE

        when (value) {
            null -> {
                // No status yet, nothing to show
            }
            StatusCode.OK -> {
                // Observation is tied to the view lifecycle, so it stops when the fragment's view
                // is destroyed.
                fragment.loginViewModel.appUser.observe(
                    fragment.viewLifecycleOwner,
                    FragmentResultObserver(fragment, 3)
                )
            }
            StatusCode.CLIENT_ERROR -> {
                fragment.error400Lazy.show(
                    fragment.childFragmentManager,
                    "overlay_custom_confirmation_dialog_portal_login_400"
                )
            }
            StatusCode.UNAUTHORIZED -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.login_error_while_login),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // Every status not matched above falls to the 500-tagged dialog.
                fragment.error500Lazy.show(
                    fragment.childFragmentManager,
                    "overlay_custom_confirmation_dialog_portal_login_500"
                )
            }
        }
    }
}
