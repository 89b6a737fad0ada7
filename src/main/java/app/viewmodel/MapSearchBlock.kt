package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search MapViewModel.launchQuery starts in the view model's scope: the query (a fuel station id) is kept, the
 * station is loaded into locationRepository.selectedStation, and loading and error follow the request.
 */
class MapSearchBlock(
    private val query: String?,
    private val viewModel: MapViewModel,
    private val filters: HashMap<String, String>?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchQuery.value = query
        viewModel.isLoading.value = true
        viewModel.searchError.value = null
        val params = filters ?: HashMap(viewModel.userPosition)
        params["ids"] = query ?: ""
        try {
            if (!viewModel.locationRepository.getFuelStationDetails(params)) {
                viewModel.searchError.value = query
            }
        } catch (e: Exception) {
            viewModel.searchError.value = e.message
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
