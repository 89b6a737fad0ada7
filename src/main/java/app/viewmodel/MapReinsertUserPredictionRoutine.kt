package app.viewmodel

import com.bravania.wl.database.DomainAutocompletePrediction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.PredictionInsertTask

suspend fun MapReinsertUserPredictionRoutine(
    mViewModel: MapViewModel,
    prediction: DomainAutocompletePrediction
) {

    val pre = mViewModel.predictionRepository
    // withContext waits for the insert block to return before the read below starts.
    val result = withContext(Dispatchers.IO) {
        PredictionInsertTask(pre, prediction)
    }


    val post = mViewModel.predictionRepository
    // Read on the caller's dispatcher.
    val postRead = post.getPredictions()


}
