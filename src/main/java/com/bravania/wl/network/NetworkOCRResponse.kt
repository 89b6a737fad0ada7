/*
 * Reply decoded by Moshi, holding a single result string that may be null.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkOCRResponse(
    val result: String?
) {

}
