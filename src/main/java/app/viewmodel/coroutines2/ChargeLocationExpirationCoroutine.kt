/*
 * Stores the given date as both fallback and expiration date, then persists it through the use
 * case.
 */
package app.viewmodel.coroutines2

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import java.util.Date

suspend fun ActivityMapViewModel.setMapChargeLocationExpirationDate(date: Date) {
    fallbackDate = date
    expirationDate = date
    insertChargeMapExpirationDateUseCase.updateChargeMapExpirationDate(date)
}
