package app.ui.observers

import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.delay

suspend fun OtpEmailInfoHider(fragment: RegistrationOTCVerificationFragment) {
    // Keeps the email info visible for three seconds before hiding it.
    delay(3000)
    fragment.requireView().findViewById<TextView>(R.id.tv_otp_email_info).visibility = View.GONE
}
