package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.PredictionsRemoveAllTask

suspend fun MapRemoveAllUserPredictionsRoutine(
    mViewModel: MapViewModel,
) {

    val pre = mViewModel.predictionRepository
    // Suspends until the remove-all task returns on the IO dispatcher.
    val result = withContext(Dispatchers.IO) {
        PredictionsRemoveAllTask(pre)
    }


}
