package app.viewmodel.coroutines2

import app.repository.ClearTelreFenSessionJob
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ActivityTelreFenViewModel.clearTelreFenSession() {
    // ClearTelreFenSessionJob is the block for withContext, built from the service and run on
    // the IO dispatcher.
    clearActiveTelreFenUseCase.getService().run {
        withContext(Dispatchers.IO, ClearTelreFenSessionJob(this@run))
    }
}
