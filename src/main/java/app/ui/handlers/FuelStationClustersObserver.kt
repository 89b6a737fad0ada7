/*
 * Collects fuel station metadata clusters; every emission hides the loading toast, and rendering
 * is launched only when both the emitted list and the flow's current value are non-empty.
 */
package app.ui.handlers

import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines2.RenderMetadataClusterPointsCoroutine
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun RefactoredMapFragment.FuelStationClustersObserver() {
    this
        .mapViewModel
        .metadataFuelStationClusters
        .collect(FuelStationClustersCollector(this))
}

private class FuelStationClustersCollector(private val f: RefactoredMapFragment) : FlowCollector<List<*>> {
    override suspend fun emit (list: List<*>) {
        f.setLoadingToastVisible(false)

        if (list.isEmpty()) {
            return
        }

        // Reads the flow's current value as well as the emitted list, so both must be non-empty
        // before rendering starts.
        if (f.mapViewModel.metadataFuelStationClusters.value.isEmpty()) {
            return
        }

        val model = f.mapViewModel
        // Launched in viewModelScope, so emit returns without waiting and the rendering is tied to
        // the view model rather than to this collector.
        model.viewModelScope.launch(block = RenderMetadataClusterPointsCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
    }
}
