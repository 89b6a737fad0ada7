/*
 * Nulls the in-memory expiration date, fallback date and cached items, then deletes all stored
 * cache data.
 */
package app.viewmodel.coroutines2

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel

internal suspend fun ActivityMapViewModel.resetChargeMapCache() {
    expirationDate = null
    fallbackDate = null
    cachedLocationItems = null
    deleteAllCacheData()
}
