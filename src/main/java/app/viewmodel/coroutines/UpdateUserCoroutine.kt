/*
 * Wraps a profile update as a suspend function taking a CoroutineScope, usable wherever such a
 * lambda is expected. Calling invoke passes the stored body to updateUserUseCase.updateUser.
 */
package app.viewmodel.coroutines

import com.bravania.wl.domain.UpdateUserBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel

class UpdateUserCoroutine(
    private val viewModel: MyProfileViewModel, private val body: UpdateUserBody, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    updateUserUseCase.updateUser(body)
} }
}
