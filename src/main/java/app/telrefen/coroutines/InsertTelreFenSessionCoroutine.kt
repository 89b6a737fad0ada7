/*
 * Inserts a session record through the insert use case's repository, running on the IO dispatcher
 * so the suspending caller's thread is not blocked.
 */
package app.telrefen.coroutines

import app.repository.insertTelreFenSession
import com.bravania.wl.database.TelreFenSession
import com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TelreFenInitiatingViewModel.insertTelreFenSession(
    telreFenSession: TelreFenSession
): Unit = withContext(Dispatchers.IO) {
    insertTelreFenUseCase.repository.insertTelreFenSession(telreFenSession)
}
