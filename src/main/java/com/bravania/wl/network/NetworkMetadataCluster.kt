/*
 * Cluster position decoded by Moshi, with its connector count; every field is required.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkMetadataCluster(
    val lat: Double,
    val lon: Double,
    val numConnectors: Int
) {

}
