/*
 * Turns each password-change result from the fragment's view model into feedback for the user. The
 * observer collects the pendingPassword flow with a single collector, which ignores null values.
 * For any real status, the collector first passes the child fragment manager to m_2.h and then
 * reports the outcome. On OK it shows a success toast, clears focus and leaves the screen; any
 * other status keeps the user on this screen with an error toast.
 */
package app.ui.observers

import android.widget.Toast
import app.ui.util.hideLoading
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.FragmentUtils
import app.ui.util.FragmentExtensionsKt.navigateUp
import app.ui.util.navigateUp
import app.ui.util.showToast
import androidx.activity.m_2

class ChangePasswordStatusObserver(
    private val fragment: ChangePasswordFragment,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes, so this call occupies its coroutine for as
        // long as the flow keeps emitting.
        fragment.viewModel.pendingPassword.collect(
                ChangePasswordStatusCollector(
                    fragment = fragment,
                ),
            )
    }

    class ChangePasswordStatusCollector(
        private val fragment: ChangePasswordFragment,
    ) : FlowCollector<StatusCode?> {
        override suspend fun emit(value: StatusCode?) {
            // Null means no result has been published yet, so nothing is shown.
            value?.let { statusCode ->
                m_2.h(fragment.childFragmentManager)
                // UNAUTHORIZED gets the 401 message, and every other non-OK code falls through to
                // the generic 500 text.
                when (statusCode) {
                    StatusCode.OK -> {
                        showToast(
                            fragment.context,
                            fragment.getString(R.string.change_password_successful),
                            Toast.LENGTH_LONG,
                        )
                        FragmentUtils.clearFocus(fragment)
                        navigateUp(fragment)
                    }

                    StatusCode.UNAUTHORIZED -> {
                        showToast(fragment.context, fragment.getString(R.string.common_status_401), Toast.LENGTH_LONG)
                    }

                    else -> {
                        showToast(fragment.context, fragment.getString(R.string.common_status_500), Toast.LENGTH_LONG)
                    }
                }
            }
        }
    }
}
