/*
 * Carries cache settings: an enabled flag, a radius and a maximum result count.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.FeCache
import jb.k_2
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkFeCache(
    val enabled: Boolean,
    val radius: Int,
    @k_2(name = "max_results")
    val maxResults: Int
) {

    /**
     * Copies the three values into FeCache in declaration order, with no checks on radius or
     * maxResults.
     */
    fun toDomainModel(): FeCache {
        return FeCache(
            this.enabled, this.radius, this.maxResults
        )
    }
}
