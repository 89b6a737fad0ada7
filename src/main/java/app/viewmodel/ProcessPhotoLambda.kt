package app.viewmodel

import app.repository.OdometerScanTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Sends the odometer photo the camera screen saved to the odometer reading, on the IO dispatcher;
 * the result lands in the odometer repository's states.
 */
class ProcessPhotoLambda(
    private val viewModel: ChargeSessionViewModel,
    private val photo: File,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, OdometerScanTask(photo, viewModel.chargeRepository, null) as suspend CoroutineScope.() -> Unit)
    }
}
