/*
 * A suspend lambda object that waits three seconds and then hides the general OTP info text on the
 * registration verification screen.
 */
package app.ui.observers

import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class OtpInfoHider(
    private val fragment: RegistrationOTCVerificationFragment, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    delay(3000)
    // requireView throws if the fragment's view is gone when the delay ends.
    fragment.requireView().findViewById<TextView>(R.id.tv_otp_info).visibility = View.GONE
}}
