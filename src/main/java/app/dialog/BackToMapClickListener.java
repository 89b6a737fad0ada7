/*
 * Handles a click on a confirmation dialog's button. It sets the dialog's visibility state to TRUE
 * and dismisses the dialog when it is auto-dismissible. If the button currently shows the
 * back-to-map text, it also resets the view model and pops the back stack to the tab fragment.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.util.FragmentExtensionsKt;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

public final class BackToMapClickListener implements View.OnClickListener {

    public final TextView button;
    public final CustomConfirmationDialog fragment;
    public final String backToMapText;

    public BackToMapClickListener(final CustomConfirmationDialog fragment,
                                  final TextView textView, final String backToMapText) {
        this.fragment = fragment;
        this.button = textView;
        this.backToMapText = backToMapText;
    }

    @Override
    public final void onClick(final View view) {
        final CustomConfirmationDialog fragment = this.fragment;
        final TextView button = this.button;
        final String backToMapText = this.backToMapText;
        final CustomConfirmationDialog.Factory factory = CustomConfirmationDialog.instance;
        // visibilityState is set to TRUE on every click, before any dismissal or navigation runs.
        fragment.visibilityState.setValue(java.lang.Boolean.TRUE);
        if (fragment.autoDismissible) {
            fragment.dismiss();
        }
        // The label is read at click time, so one listener navigates only while the button shows
        // exactly backToMapText; any other label just dismisses.
        if (button.getText().equals(backToMapText)) {
            fragment.getViewModel().resetState();
            FragmentExtensionsKt.popBackStackTo(fragment, R.id.tabFragment, false);
        }
    }
}
