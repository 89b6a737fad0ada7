/*
 * Maps a network disclaimer onto the domain Disclaimer, resolving its level string through
 * DisclaimerLevel.map.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.Disclaimer
import com.bravania.wl.domain.DisclaimerLevel
import jb.p_2

@p_2(generateAdapter = true)
@Keep
data class NetworkDisclaimer(
    val level: String,
    val category: String,
    val title: String,
    val instruction: String
) {

    fun toDomainModel(): Disclaimer {
        // An unknown level key falls back to INFO, and category, title and instruction pass
        // through unchanged.
        return Disclaimer(
            DisclaimerLevel.map[this.level] ?: DisclaimerLevel.INFO,
            this.category, this.title, this.instruction
        )
    }
}
