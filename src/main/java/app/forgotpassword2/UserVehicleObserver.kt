/*
 * Routes the user onward from the OTP screen by the vehicle held in the user view model. Each
 * emission, null included, first pops the back stack to the login destination. It then opens the
 * add-vehicle screen when no vehicle is set, or the selected-vehicle screen otherwise, so every
 * value navigates again.
 */
package app.forgotpassword2

import app.ui.util.navigateSafely
import app.ui.util.popBackStackTo
import com.bravania.bp.R
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import kotlinx.coroutines.flow.FlowCollector

class UserVehicleObserver(
    private val fragment: ForgotPasswordOTPFragment
) {
    suspend fun observe() {
        fragment.userVM.userVehicle.collect(UserVehicleCollector(fragment))
    }

    private class UserVehicleCollector(
        private val fragment: ForgotPasswordOTPFragment
    ) : FlowCollector<Vehicle?> {
        override suspend fun emit(value: Vehicle?) {
            fragment.popBackStackTo(R.id.login, true)
            if (null == value) {
                fragment.navigateSafely(R.id.vehicle_add)
            } else {
                fragment.navigateSafely(R.id.vehicle_selected)
            }
        }
    }
}
