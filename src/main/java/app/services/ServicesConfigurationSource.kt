/*
 * Loads the services configuration on the IO dispatcher through a repository job that receives
 * servicesState. It then stores the StatusCode that the job returns in status.
 */
package app.services

import app.repository.ServicesConfigurationContinuation
import app.repository.ServicesConfigurationRepository
import com.bravania.wl.domain.ServicesConfiguration
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Loads the services configuration (versions, cache dates, api keys) into servicesState.
 */
class ServicesConfigurationSource(private val repository: ServicesConfigurationRepository) {
    /**
     * Starts as an empty list rather than null, so collectors see no entries before the first
     * load.
     */
    val servicesState = MutableStateFlow<List<ServicesConfiguration>>(emptyList())
    /**
     * Null until the first loadServicesConfiguration call completes, because it is set only after
     * the job returns.
     */
    val status = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun loadServicesConfiguration() {
        status.value = withContext(
            Dispatchers.IO,
            ServicesConfigurationContinuation(repository, servicesState, null) as suspend CoroutineScope.() -> StatusCode
        )
    }
}
