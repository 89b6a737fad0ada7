package app.ui.click

import android.view.View
import com.bravania.wl.RegistrationOtpFragment
import kotlinx.coroutines.delay

class FollowingEmailHider(
    private val fragment: RegistrationOtpFragment
) {
    suspend fun hide() {
        // The info text stays for three seconds, and cancelling during the delay leaves it shown.
        delay(3000)
        fragment.binding.tvRegistrationOtpInfo.visibility = View.GONE
    }
}
