/*
 * Coroutine block that clears stored predictions. It hands the view model's prediction repository
 * to a clearing task, runs that task on the IO dispatcher and suspends until the task has
 * returned.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.repository.PredictionsClearTask

class MapClearLastSearchesRoutine(
    private val mViewModel: MapViewModel2, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    val pre = mViewModel.predictionRepository
    val result = withContext(Dispatchers.IO, PredictionsClearTask(pre, null) as suspend CoroutineScope.() -> Unit)

}}
