/*
 * Sends an attribute map to the repository's job on the IO dispatcher, returns the resulting
 * status code and also keeps it in result.
 */
package app.favourites

import app.repository.SetUserAttributesContinuation
import app.repository.UserRepository
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Sends the user's attributes (language, provider, systemsOfUnits, vehicleId) and keeps the answer.
 */
class UserProfileSource(private val repository: UserRepository) {
    val result = MutableStateFlow<StatusCode?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(attributes: Map<String, String>): StatusCode {
        val status = withContext(
            Dispatchers.IO,
            SetUserAttributesContinuation(repository, attributes, null) as suspend CoroutineScope.() -> StatusCode
        )
        // Stored before returning, so result.value already holds the answer when the caller
        // receives it.
        result.value = status
        return status
    }
}
