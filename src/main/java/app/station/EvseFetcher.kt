/*
 * Loads one EVSE through the repository on the IO dispatcher and publishes the outcome in two
 * state flows: source gets the loaded value and errorMessage gets the returned status code.
 */
package app.station

import app.repository.GetEvseContinuation
import app.repository.StationRepository
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class EvseFetcher(private val repository: StationRepository) {

    val errorMessage: MutableStateFlow<StatusCode?> = MutableStateFlow(null)
    val source: MutableStateFlow<Evse?> = MutableStateFlow(null)

    suspend fun fetchEvse(evseId: String) {
        // Cleared first so that, while a fetch is running, collectors see null rather than the
        // previous EVSE.
        source.value = null
        val evseHolder: MutableStateFlow<Evse?> = MutableStateFlow(null)
        val status = withContext(
            Dispatchers.IO,
            GetEvseContinuation(repository, evseId, evseHolder, null) as suspend CoroutineScope.() -> StatusCode
        )
        source.value = evseHolder.value
        errorMessage.value = status
    }
}
