/*
 * Coroutine block that inserts one prediction and then reads the list again. The insert task runs
 * on the IO dispatcher, and withContext suspends until it returns, so the read at the end starts
 * only after the insert has finished.
 */
package app.viewmodel

import com.bravania.wl.database.DomainAutocompletePrediction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.PredictionInsertTask

class MapReinsertUserPredictionRoutine(
    private val mViewModel: MapViewModel2,
    private val prediction: DomainAutocompletePrediction, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    val pre = mViewModel.predictionRepository
    val result = withContext(Dispatchers.IO, PredictionInsertTask(pre, prediction, null) as suspend CoroutineScope.() -> Unit)


    val post = mViewModel.predictionRepository
    val postRead = post.getPredictions()


}}
