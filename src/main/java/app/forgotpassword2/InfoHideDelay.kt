/*
 * Hides the email hint three seconds after it runs. As a suspend function type over CoroutineScope
 * it can be passed as a coroutine block, and invoke ignores its scope.
 */
package app.forgotpassword2

import android.view.View
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InfoHideDelay(
    private val fragment: ForgotPasswordOTPFragment,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideAfterDelay()

    suspend fun hideAfterDelay() {
        delay(3000)
        fragment.binding.emailHintText.visibility = View.GONE
    }
}
