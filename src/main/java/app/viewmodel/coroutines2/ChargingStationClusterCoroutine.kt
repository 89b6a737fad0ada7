/*
 * Delegates loading of charging station metadata clusters to the view model's use case.
 */
package app.viewmodel.coroutines2

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel

internal suspend fun ActivityMapViewModel.getMetadataClusterPointsForChargingStations() {
    getMetadataClustersForChargingStationsUseCase.getMetadataClusters()
}
