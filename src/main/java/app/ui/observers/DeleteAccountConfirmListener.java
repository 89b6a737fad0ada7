/*
 * Dialog button listener that cancels the dialog and then navigates the delete-account fragment up
 * through navigateUp.
 */
package app.ui.observers;

import android.content.DialogInterface;

import com.bravania.wl.ui.fragments.user.DeleteAccountFragment;

import app.ui.util.FragmentExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteAccountFragment fragment;

    public DeleteAccountConfirmListener(DeleteAccountFragment deleteAccountFragment) {
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeleteAccountFragment deleteAccountFragment = this.fragment;
        ze.i_2.f(deleteAccountFragment, "this$0");
        // The button index i is not checked, so any button wired to this listener closes the
        // dialog and navigates up.
        dialogInterface.cancel();
        FragmentExtensionsKt.navigateUp(deleteAccountFragment);
    }
}
