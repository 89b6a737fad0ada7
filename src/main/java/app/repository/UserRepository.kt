/*
 * Holds the state that the action functions share: the database, the user service, and
 * MutableStateFlows for statuses, devices, portal data and charge responses. The actions read and
 * write these flows directly. currentUser observes the stored user through the DAO. loadToken and
 * insertUser run DAO calls on Dispatchers.IO, so coroutine callers need not switch threads.
 */
package app.repository

import android.app.Application
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.database.User
import com.bravania.wl.domain.PortalData
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.domain.RegisteredDevice
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.network.ChargeResponseContainer
import core.AppClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.network2.ApiClient

class UserRepository(application: Application) : AppClock() {
    @JvmField
    val database = AppDatabase.getInstance(application)
    @JvmField
    val userService =
        ApiClient.getInstance2(application).userServiceV7

    /**
     * The status flows start at NO_CONTENT until an action writes them.
     */
    @JvmField
    val loginStatus = MutableStateFlow(StatusCode.NO_CONTENT)
    val logoutStatus = MutableStateFlow(StatusCode.NO_CONTENT)
    @JvmField
    val refreshStatus = MutableStateFlow(StatusCode.NO_CONTENT)
    /**
     * LogoutAction replaces this with an empty list.
     */
    @JvmField
    val devicesList = MutableStateFlow<List<RegisteredDevice>>(listOf())
    val loggedIn = MutableStateFlow(false)
    @JvmField
    val authStatus = MutableStateFlow(StatusCode.NO_CONTENT)
    @JvmField
    val portalUser = MutableStateFlow<Vehicle?>(null)
    @JvmField
    val deviceInfo = MutableStateFlow<Any?>(null)
    val chargeResponse = MutableStateFlow<ChargeResponseContainer?>(null)
    val loading = MutableStateFlow(false)

    @JvmField
    val currentUser = database.getDomainDao().observeUser()

    // IN BACKGROUND
    suspend fun loadToken(): String? {
        val user =
            withContext(Dispatchers.IO) {
                database.getDomainDao().getUser()
            }

        // Null when no user is stored or the stored user has no token.
        return user?.token
    }

    /**
     * Called after a successful login, driver registration or token refresh.
     */
    suspend fun insertUser(user: User) {
        withContext(Dispatchers.IO) {
            database.getDomainDao().insert(user)
        }
    }
}
