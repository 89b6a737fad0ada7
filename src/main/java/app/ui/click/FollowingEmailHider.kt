/*
 * A suspend function object that waits three seconds in the given scope and then hides the
 * fragment's request-again text.
 */
package app.ui.click

import android.view.View
import com.bravania.wl.RegistrationOtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class FollowingEmailHider(
    private val fragment: RegistrationOtpFragment, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching scope is cancelled during this delay, the text is never hidden.
        delay(3000)
        fragment.binding.requestAgainText.visibility = View.GONE
    }
}
