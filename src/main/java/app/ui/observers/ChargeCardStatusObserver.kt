/*
 * Reacts to each charge-card status the user view model emits while MyChargeCardFragment is shown.
 * Every status hides the loading overlay first. OK then navigates up, while any other status keeps
 * the user on the screen with an error toast.
 */
package app.ui.observers

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.MyChargeCardFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.navigateUp
import app.ui.util.showToast

class ChargeCardStatusObserver(
    private val fragment: MyChargeCardFragment,
) {
    suspend operator fun invoke() {
        fragment.userViewModel.statusCode.collect(ChargeCardStatusCollector(fragment))
    }

    /**
     * The flow type is non-null, so every emission reaches one of the two branches below.
     */
    class ChargeCardStatusCollector(private val fragment: MyChargeCardFragment) : FlowCollector<StatusCode> {
        override suspend fun emit(value: StatusCode) {
            when (value) {
                StatusCode.OK -> {
                    // requireView throws if the fragment has no view, so emissions must only
                    // arrive while the view exists.
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).apply {
                        visibility = View.GONE
                    }
                    fragment.navigateUp()
                }
                else -> {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_loading_overlay).apply {
                        visibility = View.GONE
                    }
                    // The failure message reuses the login error string rather than a
                    // charge-card-specific one.
                    showToast(fragment.context, fragment.getString(R.string.login_error_while_login), Toast.LENGTH_LONG)
                }
            }
        }
    }
}
