/*
 * Coroutine block that runs a remove-all task over the prediction repository on the IO dispatcher.
 * It suspends until the task returns, so a step after it runs once the delete has ended.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.PredictionsRemoveAllTask

class MapRemoveAllUserPredictionsRoutine(
    private val mViewModel: MapViewModel2, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    val pre = mViewModel.predictionRepository
    val result = withContext(Dispatchers.IO, PredictionsRemoveAllTask(pre, null) as suspend CoroutineScope.() -> Unit)


}}
