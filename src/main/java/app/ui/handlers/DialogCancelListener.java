/*
 * One dialog click listener class whose kind picks the action: kind 1 dismisses the dialog and any
 * other value cancels it. The three constants cover kinds 0, 1 and 2, so callers can share them.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener SEARCH_CANCEL = new DialogCancelListener(0);
    public static final DialogCancelListener ODOMETER_DISMISS = new DialogCancelListener(1);
    public static final DialogCancelListener DETAILS_CANCEL = new DialogCancelListener(2);
    public final int kind;
    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Kind 2 and any unlisted value reach default and cancel just like kind 0; for example,
        // new DialogCancelListener(7) cancels.
        switch (this.kind) {
            case 0:
                final int defaultIndex = SearchFragment.defaultIndex;
                dialogInterface.cancel();
                return;
            case 1:
                int defaultFlag = OdometerInputNotificationFragment.defaultFlag;
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
