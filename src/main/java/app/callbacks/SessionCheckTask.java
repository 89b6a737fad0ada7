/*
 * Kind 0 runs a session handler's scheduled work. Any other kind treats the target as the main
 * activity and ends an expired session. That happens only when the user is logged in, nothing is
 * charging and the process is in the foreground or visible. It logs out and shows a dialog that
 * asks the user to log in again.
 */
package app.callbacks;

import android.app.ActivityManager;

import app.ui.util.AppHelpersKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.TelreFenStatus;
import com.bravania.wl.ui.MainActivity;

public final class SessionCheckTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Kind 0 casts the target to SessionHandler; any other kind needs a MainActivity, or
        // ClassCastException follows.
        if (this.kind == 0) {
            SessionHandler.runScheduled((SessionHandler) this.target);
            return;
        }
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        if (mainActivity.getAuthViewModel().isLoggedIn()) {
            app.viewmodel.ChargeSessionViewModel userViewModel = mainActivity.userViewModel;
            // While charging, the session is not ended and no dialog is shown.
            if (userViewModel.chargeStatus.getValue() != TelreFenStatus.CHARGING) {
                Object appScope = AppHelpersKt.appScope;
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                // Fills processInfo with the current process state, whose importance is tested
                // next.
                ActivityManager.getMyMemoryState(processInfo);
                int importance = processInfo.importance;
                // Only while the app is in the foreground (100) or visible (200)
                if (importance == 100 || importance == 200) {
                    // Logout happens before the dialog appears, so the dialog's login action
                    // starts from a logged-out state.
                    mainActivity.getAuthViewModel().logout();
                    app.dialog.CustomConfirmationDialog.Factory factory = app.dialog.CustomConfirmationDialog.FACTORY;
                    // The dialog is shown in the activity's fragment manager under a fixed tag.
                    app.dialog.CustomConfirmationDialog.Factory.newInstanceAutoDismissible(R.drawable.icon_truck_washer, R.string.status_401_token_expired_title, R.string.status_401_token_expired_text, R.string.common_log_in).show(mainActivity.getSupportFragmentManager(), "overlay_custom_confirmation_dialog_session_expired");
                }
            }
        }
    }

    /**
     * Arguments come as target, kind, not in field order.
     */
    public SessionCheckTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
