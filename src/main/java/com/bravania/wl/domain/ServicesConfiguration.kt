/*
 * Immutable holder for service settings: required and recommended versions, nullable creation and
 * expiration strings for charge and fuel map and cluster caches, API keys and an optional FeCache.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep
import com.bravania.wl.network.ApiKeysData

@Keep
data class ServicesConfiguration(
    val requiredVersion: String,
    val recommendedVersion: String,
    val chargeMapCacheExpiration: String?,
    val chargeClusterCacheExpiration: String?,
    val fuelMapCacheExpiration: String?,
    val fuelClusterCacheExpiration: String?,
    val chargeMapCacheCreation: String?,
    val chargeClusterCacheCreation: String?,
    val fuelMapCacheCreation: String?,
    val fuelClusterCacheCreation: String?,
    val apikeys: ApiKeysData,
    val feCache: FeCache?
)
