/*
 * Coroutine block that calls getPredictions on the view model's prediction repository, on whatever
 * dispatcher the calling coroutine uses rather than IO.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MapGetLastSearchesRoutine(
    private val mViewModel: MapViewModel2, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    val pre = mViewModel.predictionRepository
    val result = pre.getPredictions()

}}
