/*
 * Moshi-parsed holder for one key, read from the JSON field cdn_imagin_studio into
 * cdnImaginStudio.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApiKeysData (
    @Json(name = "cdn_imagin_studio")
    val cdnImaginStudio: String
)
