package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.PredictionsClearTask

suspend fun MapClearLastSearchesRoutine(
    mViewModel: MapViewModel
) {

    val pre = mViewModel.predictionRepository
    // Suspends until the clear task returns on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        PredictionsClearTask(pre)
    }

}
