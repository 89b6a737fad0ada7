package app.mapaccess

import app.repository.MapRepository
import java.util.Date

/**
 * The time the locally cached charge map was made, compared with the server's cache creation date.
 */
class MapRepositoryAdapter(private val repository: MapRepository) {
    suspend fun getServerTime(): Date? = repository.getLocalCacheCreationDate()
}
