/*
 * Dialog click listener switched by kind: kind 1 dismisses the dialog and every other kind cancels
 * it. It has shared constants for kinds 0, 1 and 2. MenuClickListener passes SEARCH_CANCEL as the
 * logout dialog's cancel action.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;

import app.fuelstation.popup.PopupFragment;

public final class MenuDialogListener implements DialogInterface.OnClickListener {
    public static final MenuDialogListener SEARCH_CANCEL = new MenuDialogListener(0);
    public static final MenuDialogListener ODOMETER_DISMISS = new MenuDialogListener(1);
    public static final MenuDialogListener DETAILS_CANCEL = new MenuDialogListener(2);
    public final int kind;
    public MenuDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 2, and any unknown value, behave the same; only kind 1 calls dismiss instead
        // of cancel.
        switch (this.kind) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1:
                final int defaultFlag = OdometerInputFragment.defaultFlag;
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
