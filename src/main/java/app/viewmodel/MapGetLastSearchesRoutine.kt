package app.viewmodel

suspend fun MapGetLastSearchesRoutine(
    mViewModel: MapViewModel
) {

    val pre = mViewModel.predictionRepository
    // Unlike the write routines, this read stays on the caller's dispatcher.
    val result = pre.getPredictions()

}
