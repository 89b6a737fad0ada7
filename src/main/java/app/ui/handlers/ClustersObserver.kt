/*
 * Collects the view model's metadata location clusters: every emission hides the loading toast,
 * and only a non-empty list arriving while the map exists clears fuel station cluster points and
 * renders metadata cluster points.
 */
package app.ui.handlers

import com.bravania.wl.ui.fragments.RefactoredMapFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun RefactoredMapFragment.ClustersObserver () {
    this
        .mapViewModel
        .metadataLocationClusters
        .collect(ClustersCollector(this))
}

private class ClustersCollector(private val f: RefactoredMapFragment) : FlowCollector<List<*>> {
    override suspend fun emit (list: List<*>) {
        f.setLoadingToastVisible(false)

        if (list.isEmpty()) {
            return
        }

        // With no map yet there is nothing to draw on, so the list is dropped.
        val map = f.mMap ?: return
        val model = f.mapViewModel
        model.clearFuelStationItemsClusterPoints(map)
        model.renderMetadataClusterPoints()
    }
}
