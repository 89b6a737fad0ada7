/*
 * Sets up the authorization devices list on the fragment's view. It attaches an adapter built with
 * the messaging token and the repository's current device list, then gives the list a
 * LinearLayoutManager. It must run only after the fragment's view exists, because requireView is
 * called.
 */
package app.ui.observers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment
import app.ui.util.getFirebaseMessagingToken
import app.ui.adapter.AuthorizedDeviceAdapter

class AuthorizationDevicesSetup(val fragment: AuthorizationDevicesFragment) {
    suspend fun setup() {
        (fragment.requireView().findViewById<android.view.View>(R.id.rv_authorization_devices) as RecyclerView).also {
            it.adapter =
                AuthorizedDeviceAdapter(fragment.requireContext(), getFirebaseMessagingToken())
                    .apply { submitList(fragment.authorizationViewModel.authRepository.devices.value as List<Any?>) }
        }
        (fragment.requireView().findViewById<android.view.View>(R.id.rv_authorization_devices) as RecyclerView).also {
            it.layoutManager =
                LinearLayoutManager(fragment.context)
        }
    }
}
