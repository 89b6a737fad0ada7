/*
 * A single stateless dialog click listener that cancels its dialog whichever button index it gets;
 * INSTANCE lets every caller share it.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.bravania.wl.ui.fragments.MenuFragment;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
