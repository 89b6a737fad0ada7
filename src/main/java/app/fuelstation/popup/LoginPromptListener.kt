package app.fuelstation.popup

import android.content.DialogInterface
import app.ui.util.navigateSafely
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource

/**
 * Positive button of the "log in to add a favourite" dialog of the fuel station popup: the login
 * screen is opened, remembering that it was asked for from the station details.
 */
class LoginPromptListener(private val fragment: FuelStationPopupFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.preferencesManager.setLoginSource(LoginSource.DETAILS)
        fragment.navigateSafely(R.id.action_tabFragment_to_login)
    }
}
