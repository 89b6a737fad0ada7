package app.portaluser

import app.repository.UserRepository
import app.repository.driverRegisterAction
import com.bravania.wl.domain.DriverRegisterBody
import com.bravania.wl.domain.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Registers a fleet portal user as an app driver with the portal token (portalData["token"]).
 */
class DriverRegisterUseCase(private val repository: UserRepository) {
    val result = MutableStateFlow<StatusCode?>(null)

    suspend fun execute(portalData: HashMap<String, String>, body: DriverRegisterBody) {
        result.value = withContext(Dispatchers.IO) {
            driverRegisterAction(portalData, repository, body)
        }
    }
}
