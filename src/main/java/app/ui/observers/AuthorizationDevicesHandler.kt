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

        // The cast throws if the RecyclerView has no adapter or an adapter of another type.
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rv_authorization_devices)
            .adapter as AuthorizedDeviceAdapter
        adapter.submitList(value)
    }
}
