package app.ui.observers

import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.delay

suspend fun OtpInfoHider(fragment: RegistrationOTCVerificationFragment) {
    // Keeps the OTP info visible for three seconds, then removes it from layout.
    delay(3000)
    fragment.requireView().findViewById<TextView>(R.id.tv_otp_info).visibility = View.GONE
}
