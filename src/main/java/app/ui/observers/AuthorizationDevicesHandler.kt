package app.ui.observers

import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.adapters.AuthorizationDevicesAdapter
import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment
import kotlinx.coroutines.flow.FlowCollector

class AuthorizationDevicesHandler(
    private val fragment: AuthorizationDevicesFragment
) : FlowCollector<List<AuthorizedDevice>> {
    override suspend fun emit(value: List<AuthorizedDevice>) {

        // The cast throws if the RecyclerView has no adapter or an adapter of another type.
        val adapter = fragment.findViewCached<RecyclerView>(R.id.rv_authorization_devices)
            .adapter as AuthorizationDevicesAdapter
        adapter.submitList(value)
    }
}
