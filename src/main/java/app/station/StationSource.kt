package app.station

import android.app.Application
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.flow.MutableStateFlow

/** The station list StationDetailViewModel shows and the status of the request that filled it. */
class StationSource(application: Application) {
    @JvmField val stations = MutableStateFlow(emptyList<FuelStation>())
    @JvmField val errors = MutableStateFlow<StatusCode?>(null)
}
