package app.forgotpassword2

import android.view.View
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.delay

class InfoHideDelay(
    private val fragment: ForgotPasswordOTPFragment
) {
    suspend fun hideAfterDelay() {
        // 3000 ms = 3 s; cancelling during the delay leaves the text shown.
        delay(3000)
        fragment.binding.tvForgotPasswordOtpInfo.visibility = View.GONE
    }
}
