package app.station

import app.repository.GetEvseContinuation
import app.repository.StationRepository
import app.util.LiveValue
import app.util.NullableValues
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvseFetcher(private val repository: StationRepository) {

    val statusFlow: LiveValue<StatusCode?> = NullableValues.create(null)
    val evseFlow: LiveValue<Evse?> = NullableValues.create(null)

    suspend fun fetchEvse(evseId: String) {
        // Cleared first so a stale EVSE from an earlier call is not shown during the fetch.
        evseFlow.value = null
        val evseHolder: LiveValue<Evse?> = NullableValues.create(null)
        val status = withContext(
            Dispatchers.IO,
            GetEvseContinuation(repository, evseId, evseHolder)
        )
        // Set before the status so a status observer finds the matching EVSE.
        evseFlow.value = evseHolder.value
        statusFlow.value = status
    }
}
