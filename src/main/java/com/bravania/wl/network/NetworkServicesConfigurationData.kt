package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.ServicesConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkServicesConfigurationData(
        val requiredVersion: String,
        val recommendedVersion: String,
        @Json(name = "charge_map_cache_expiration") val chargeMapCacheExpiration: String?,
        @Json(name = "charge_cluster_cache_expiration") val chargeClusterCacheExpiration: String?,
        @Json(name = "fuel_map_cache_expiration") val fuelMapCacheExpiration: String?,
        @Json(name = "fuel_cluster_cache_expiration") val fuelClusterCacheExpiration: String?,
        @Json(name = "charge_map_cache_creation") val chargeMapCacheCreation: String?,
        @Json(name = "charge_cluster_cache_creation") val chargeClusterCacheCreation: String?,
        @Json(name = "fuel_map_cache_creation") val fuelMapCacheCreation: String?,
        @Json(name = "fuel_cluster_cache_creation") val fuelClusterCacheCreation: String?,
        val apikeys: ApiKeysData,
        @Json(name = "fe_cache") val feCache: NetworkFeCache?
    ) {
    /**
     * Convert network results to domain objects
     */
    fun toDomainModel(): ServicesConfiguration {
        // The safe call leaves feCache null in the domain object when the response has no fe_cache
        // block.
        return ServicesConfiguration(
            requiredVersion=requiredVersion,
            recommendedVersion=recommendedVersion,
            chargeMapCacheExpiration=chargeMapCacheExpiration,
            chargeClusterCacheExpiration=chargeClusterCacheExpiration,
            fuelMapCacheExpiration=fuelMapCacheExpiration,
            fuelClusterCacheExpiration=fuelClusterCacheExpiration,
            chargeMapCacheCreation = chargeMapCacheCreation,
            chargeClusterCacheCreation = chargeClusterCacheCreation,
            fuelMapCacheCreation = fuelMapCacheCreation,
            fuelClusterCacheCreation = fuelClusterCacheCreation,
            apikeys=apikeys,
            feCache = feCache?.toDomainModel()
        )
    }
}
