package app.ui.observers

import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import app.ui.adapter.AuthorizedDeviceAdapter
import com.bravania.wl.domain.RegisteredDevice
import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment
import kotlinx.coroutines.flow.FlowCollector

class AuthorizationDevicesHandler(
    private val fragment: AuthorizationDevicesFragment
) : FlowCollector<List<RegisteredDevice>> {
    override suspend fun emit(value: List<RegisteredDevice>) {

        // Until the setup has the token and sets the adapter, there is nothing to fill; the setup
        // then hands the adapter the list loaded so far.
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rv_authorization_devices)
            .adapter as AuthorizedDeviceAdapter? ?: return
        adapter.submitList(value)
    }
}
