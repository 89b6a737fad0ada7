/*
 * Dialog button handler on the delete-account fragment that starts account deletion through the
 * fragment's view model, then shows the loading overlay and disables the delete button.
 */
package app.ui.observers;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.DeleteAccountFragment;

import app.viewmodel.UserDeleteRoutine;
import app.viewmodel.ChargeSessionViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import h6.y8_2;

public final class DeleteAccountClickListener implements DialogInterface.OnClickListener {

    public final DeleteAccountFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is ignored, so every dialog button wired to this listener starts
        // deletion.
        DeleteAccountFragment fragment = this.fragment;
        ChargeSessionViewModel userViewModel = fragment.userViewModel;
        // userViewModel is a Kotlin lateinit field; if unset, this throws
        // UninitializedPropertyAccessException and nothing is launched or shown.
        if (userViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
            throw null;
        }
        // Starts the account deletion in the view model's coroutine scope
        y8_2.f(userViewModel.coroutineScope, null, new UserDeleteRoutine(userViewModel, null), 3);
        // Overlay and button change only after the coroutine is launched; disabling btn_delete
        // keeps it from being pressed again while the overlay is up.
        View view = (ConstraintLayout) fragment.requireView().findViewById(R.id.cl_loading_overlay);
        view.setVisibility(View.VISIBLE);
        ((AppCompatButton) fragment.requireView().findViewById(R.id.btn_delete)).setEnabled(false);
    }

    public DeleteAccountClickListener(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }
}
