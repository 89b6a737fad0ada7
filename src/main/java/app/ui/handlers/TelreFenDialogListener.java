/*
 * Dialog click listener that navigates the given MenuFragment to R.id.remote_charge_active,
 * whatever button index it receives. MenuLogoutListener uses it for the OK button of the dialog
 * shown when logout is attempted during a CHARGING session.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.MenuFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.FragmentExtensionsKt;

public final class TelreFenDialogListener implements DialogInterface.OnClickListener {
    public final MenuFragment fragment;
    public TelreFenDialogListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        final MenuFragment f1 = this.fragment;
        Intrinsics.checkNotNullParameter(f1, "this$0");
        FragmentExtensionsKt.navigateSafely(f1, R.id.remote_charge_active);
    }
}
