package app.viewmodel

import com.bravania.wl.database.DomainAutocompletePrediction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.RemovePredictionCoroutine

suspend fun MapRemoveUserPredictionRoutine(
    mViewModel: MapViewModel,
    prediction: DomainAutocompletePrediction
) {

    val pre = mViewModel.predictionRepository
    // withContext waits for the removal block to return before the read below starts.
    val result = withContext(Dispatchers.IO) {
        RemovePredictionCoroutine(pre, prediction)
    }


    val post = mViewModel.predictionRepository
    // Runs on the caller's dispatcher.
    val postRead = post.getPredictions()


}
