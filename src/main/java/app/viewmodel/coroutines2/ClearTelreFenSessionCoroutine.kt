package app.viewmodel.coroutines2

import app.repository.ClearTelreFenSessionJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearTelreFenSessionCoroutine(
    private val viewModel: ActivityTelreFenViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    // ClearTelreFenSessionJob is the block for withContext, built from the service and run on
    // the IO dispatcher.
    clearActiveTelreFenUseCase.`$service`.run {
        withContext(Dispatchers.IO, ClearTelreFenSessionJob(this@run, null) as suspend CoroutineScope.() -> Unit)
    }
} }
}
