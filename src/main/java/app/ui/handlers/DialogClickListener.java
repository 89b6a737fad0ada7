/*
 * Handles a dialog tap in one of two ways, chosen by caseId. Zero asks the map fragment's
 * permission launcher for fine location. Any other value records that login started from the fuel
 * station details screen, then sends that screen to login. The which argument is not read, so
 * every button of the dialog triggers the same action.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.bravania.bp.R;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;

import app.fuelstation.popup.FuelStationDetailsFragment;
import preferences.PreferenceHelper;
import app.ui.util.FragmentExtensionsKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public DialogClickListener(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selectedCase = this.caseId;
        if (selectedCase != 0) {
            FuelStationDetailsFragment fuelStationDetailsFragment = (FuelStationDetailsFragment) this.fragment;
            PreferenceHelper preferenceHelper = fuelStationDetailsFragment.preferenceStore;
            // The source is stored before navigating, so it is already saved when the login
            // destination opens.
            preferenceHelper.setLoginSource(LoginSource.DETAILS);
            FragmentExtensionsKt.navigateSafely(fuelStationDetailsFragment, R.id.action_tabFragment_to_login);
        } else {
            RefactoredMapFragment refactoredMapFragment = (RefactoredMapFragment) this.fragment;
            refactoredMapFragment.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        }
    }
}
