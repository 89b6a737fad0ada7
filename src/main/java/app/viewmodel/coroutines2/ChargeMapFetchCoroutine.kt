/*
 * Loads cached stations, map center, expiration and current dates in turn, then resets the cache
 * when isCacheValid reports false.
 */
package app.viewmodel.coroutines2

import androidx.lifecycle.viewModelScope
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import kotlinx.coroutines.launch

internal suspend fun ActivityMapViewModel.fetchChargeMapDataFromCache() {
    loadCachedChargingStations()
    loadChargeMapCenter()
    loadExpirationDate()
    loadCurrentDate()
    if (isCacheValid().not())
        // The reset is launched in viewModelScope, so this function returns without waiting for
        // it.
        viewModelScope.launch { resetChargeMapCache() }
}
