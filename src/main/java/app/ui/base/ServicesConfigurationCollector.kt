/*
 * Copies the first services configuration of each emission into the activity's view models. It
 * sets the cluster and map cache expiry and creation dates, the cacheEnabled flag from feCache,
 * and the required and recommended versions. Each block runs on its own, so a configuration that
 * has only some of these fields changes only the matching view model fields.
 */
package app.ui.base

import app.ui.util.parseUtcDate
import com.bravania.wl.domain.ServicesConfiguration
import com.bravania.wl.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class ServicesConfigurationCollector(private val activity: MainActivity) : FlowCollector<List<ServicesConfiguration>?> {
    override suspend fun emit(servicesConfigurations: List<ServicesConfiguration>?) {
        // A null list throws here. An empty list leaves every view model unchanged. Only index 0
        // is read, and any further entries are ignored.
        if (servicesConfigurations!!.isNotEmpty()) {
            val servicesConfig = servicesConfigurations[0]

            val expiration = servicesConfig.chargeClusterCacheExpiration
            // The cluster dates are applied only when the expiration string is non-empty. If the
            // creation string is null, lastUpdateDate is set to null rather than left as it was.
            if(!expiration.isNullOrEmpty()) {
                val expirationDate = expiration.parseUtcDate()
                val expirationAdapterDate = servicesConfig.chargeClusterCacheCreation?.parseUtcDate()

                val mapFragmentViewModel = activity.mapViewModel
                mapFragmentViewModel.lastFetchDate = expirationDate
                activity.mapViewModel.lastUpdateDate = expirationAdapterDate
            }

            val expirationCache = servicesConfig.chargeMapCacheExpiration
            // The map cache block works the same way: expiration goes to expirationDate and
            // creation goes to validFrom, which may also be set to null.
            if(!expirationCache.isNullOrEmpty()) {
                val expirationDate = expirationCache.parseUtcDate()
                val expirationAdapterDate = servicesConfig.chargeMapCacheCreation?.parseUtcDate()

                val mapFragmentViewModel = activity.mapViewModel
                mapFragmentViewModel.expirationDate = expirationDate
                activity.mapViewModel.validFrom = expirationAdapterDate

            }

            // With no feCache, cacheEnabled keeps its previous value.
            if(servicesConfig.feCache != null){
                val mapFragmentViewModel = activity.mapViewModel
                mapFragmentViewModel.cacheEnabled = servicesConfig.feCache!!.enabled
            }

            // This runs for any non-empty list, even when both cache blocks were skipped.
            activity.checkVersionViewModel.setVersions(servicesConfig.requiredVersion, servicesConfig.recommendedVersion)

        }
    }
}
