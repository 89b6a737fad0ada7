/*
 * Positive-button handler for three confirm dialogs, chosen by kind and matched by the fragment
 * type it casts to. Kind 0 handles logout from MenuFragment. If the menu view model reports a
 * CHARGING remote session, it only shows a second dialog that leads to the remote-charge screen.
 * Otherwise it logs out through the activity view model, closes the drawer, launches the logout
 * routine and shows a toast. Kind 1 submits an odometer reading stamped with the current UTC time.
 * Any other kind records DETAILS as the login source and navigates from PopupFragment to login.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravania.bp.R;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.TelreFenStatus;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;

import kotlin.jvm.internal.Intrinsics;
import app.fuelstation.popup.PopupFragment;
import preferences.PreferenceHelper;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.ChargeSessionViewModel;
import app.viewmodel.UserLogoutRoutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MenuLogoutListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;
    public MenuLogoutListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                final MenuFragment f0 = (MenuFragment) fragment;
                final int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                // The session state is read at click time. While it is CHARGING, logout is not
                // started and the user is offered the remote-charge screen through
                // TelreFenDialogListener, with CancelDialogListener on the cancel button.
                if (f0.getMenuViewModel().remoteSessionState.getValue() == TelreFenStatus.CHARGING) {
                    final Context requireContext = f0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    final String string = f0.getString(R.string.dialog_currently_charging_header);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dialo…urrently_charging_header)");
                    final String string2 = f0.getString(R.string.dialog_currently_charging_explanation);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.dialo…tly_charging_explanation)");
                    final TelreFenDialogListener listener = new TelreFenDialogListener(f0);
                    final String string3 = f0.getString(R.string.common_ok);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.common_ok)");
                    AppHelpersKt.buildConfirmDialog(
                            requireContext,
                            string,
                            string2,
                            listener,
                            string3,
                            CancelDialogListener.INSTANCE,
                            f0.getString(R.string.common_cancel)
                    ).show();
                    // Returning here skips the drawer close, the logout routine and the toast
                    // below.
                    return;
                } else {
                    // The activity view model's logout runs before the drawer closes and before
                    // the menu view model's routine is launched.
                    f0.getActivityViewModel().logoutUser();
                }
                // Runs only on the direct-logout path: the drawer closes and the logout routine
                // launches. The activity layout must contain R.id.drawerLayout.
                final FragmentActivity requireActivity = f0.requireActivity();
                final DrawerLayout drawerLayout = requireActivity.findViewById(R.id.drawerLayout);
                drawerLayout.closeDrawers();
                final ChargeSessionViewModel menuViewModel = f0.getMenuViewModel();
                // The routine is launched on the menu view model's coroutineScope, and onClick
                // does not wait for it.
                BuildersKt.launch(menuViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserLogoutRoutine(menuViewModel, null));
                // The state is read a second time rather than reused, so the toast shows only if
                // it is still not CHARGING at this point.
                if (f0.getMenuViewModel().remoteSessionState.getValue() != TelreFenStatus.CHARGING) {
                    final Context context = f0.getContext();
                    final String string4 = f0.getString(R.string.toast_user_logout);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.toast_user_logout)");
                    AppHelpersKt.showToast(context, string4, 1);
                }
                return;
            case 1:
                final OdometerInputFragment f1 = (OdometerInputFragment) this.fragment;
                final int defaultFlag = OdometerInputFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                // The timestamp is taken when OK is pressed, then passed straight to
                // submitOdometer.
                final String currentUtcTimestamp = AppHelpersKt.currentUtcTimestamp();
                f1.submitOdometer(currentUtcTimestamp);
                return;
            default:
                final PopupFragment f2 = (PopupFragment) fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                // An unset store raises Kotlin's uninitialized-property error named
                // preferenceHelper; the login source is recorded and navigation happens only when
                // the store is set.
                final PreferenceHelper preferenceHelper = f2.favouritesStore;
                if (preferenceHelper != null) {
                    preferenceHelper.setLoginSource(LoginSource.DETAILS);
                    FragmentExtensionsKt.navigateSafely(f2, R.id.action_tabFragment_to_login);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                return;
        }
    }
}
