/*
 * Reacts to the result of sending the password-reset email. On every emission the loading
 * indicator is hidden first. OK then moves the email screen forward, and any other status shows a
 * generic error dialog.
 */
package app.forgotpassword2

import app.ui.util.hideLoading
import app.dialog.CustomConfirmationDialog
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordEmailFragment
import kotlinx.coroutines.flow.FlowCollector

object EmailStatusCollector {
    /**
     * Never returns normally, because collection ends only when the calling coroutine is
     * cancelled.
     */
    suspend fun collect(fragment: ForgotPasswordEmailFragment): Nothing
        = fragment.viewModel.sendEmailResult.collect(EmailStatusObserver(fragment))

    class EmailStatusObserver(private val fragment: ForgotPasswordEmailFragment)
        : FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            fragment.childFragmentManager.hideLoading()

            // A null value, such as the one produced by the reset below, only hides loading.
            value?.also {
                when(it) {
                    StatusCode.OK -> fragment.navigateNext()
                    else -> {
                        // Every non-OK status, whether NOT_FOUND, CLIENT_ERROR or SERVER_ERROR,
                        // gets this same dialog.
                        CustomConfirmationDialog.FACTORY.newInstanceAutoDismissible(
                            icon = R.drawable.icon_warning_error,
                            title = R.string.common_status_400_title,
                            description = R.string.common_status_400_description,
                            btnText = R.string.common_ok,
                        ).show(fragment.childFragmentManager, "overlay_custom_confirmation_dialog")
                    }
                }
                // After any non-null status is handled, sendEmailResult is reset to null.
                fragment.viewModel.sendEmailResult.value = null
            }
        }
    }
}
