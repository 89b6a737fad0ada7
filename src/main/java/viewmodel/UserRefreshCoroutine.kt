package viewmodel

import app.repository.refreshAuthAction
import app.viewmodel.ChargeSessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Renews the stored user's token once a user is present (MainActivity starts it in the view
 * model's scope); the request and the stored copy run on the IO dispatcher.
 */
class UserRefreshCoroutine(
    private val viewModel: ChargeSessionViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { refreshAuthAction(viewModel.sessionRepository) }
    }
}
