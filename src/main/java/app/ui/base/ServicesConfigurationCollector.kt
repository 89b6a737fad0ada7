package app.ui.base

import app.ui.util.parseUtcDate
import com.bravania.wl.domain.ServicesConfiguration
import com.bravania.wl.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class ServicesConfigurationCollector(private val activity: MainActivity) : FlowCollector<List<ServicesConfiguration>?> {
    override suspend fun emit(servicesConfigurations: List<ServicesConfiguration>?) {
        // The list must be non-null. An empty list updates nothing, versions included, and only
        // the first configuration is ever read.
        if (servicesConfigurations!!.isNotEmpty()) {
            val servicesConfig = servicesConfigurations[0]

            val expiration = servicesConfig.chargeClusterCacheExpiration
            // Cluster cache dates are set only when an expiration is present. A missing creation
            // date sets lastUpdateDate to null.
            if(!expiration.isNullOrEmpty()) {
                val expirationDate = parseUtcDate(servicesConfig.chargeClusterCacheExpiration)
                val expirationAdapterDate = servicesConfig.chargeClusterCacheCreation?.let { parseUtcDate(it) }

                val mapFragmentViewModel = MainActivity.getMapViewModel(activity)
                mapFragmentViewModel.lastFetchDate = expirationDate
                MainActivity.getMapViewModel(activity).lastUpdateDate = expirationAdapterDate
            }

            val expirationCache = servicesConfig.chargeMapCacheExpiration
            // Here too a missing creation date sets validFrom to null while the expiration is
            // still applied.
            if(!expirationCache.isNullOrEmpty()) {
                val expirationDate = parseUtcDate(servicesConfig.chargeMapCacheExpiration)
                val expirationAdapterDate = servicesConfig.chargeMapCacheCreation?.let { parseUtcDate(it) }

                val mapFragmentViewModel = MainActivity.getMapViewModel(activity)
                mapFragmentViewModel.updateChargeLocationExpiration(expirationDate)
                MainActivity.getMapViewModel(activity).validFrom = expirationAdapterDate

            }

            // When feCache is absent, the current cache setting is left unchanged.
            if(servicesConfig.feCache != null){
                val mapFragmentViewModel = MainActivity.getMapViewModel(activity)
                mapFragmentViewModel.setCacheEnabled(servicesConfig.feCache!!)
            }

            // Versions are set even when neither cache expiration is present.
            activity.checkVersionViewModel.setVersions(servicesConfig.requiredVersion, servicesConfig.recommendedVersion)

        }
    }
}
