/*
 * Wraps a two-button dialog layout in a view binding. The static inflate builds the views, looks
 * up both buttons by id and fails fast if either is absent. The constructor then stores the root
 * and both buttons in final fields, which getRoot and callers read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

public final class ActionButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    public ActionButtonsBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the far-from-EVSE confirmation (overlay_far_from_evse_confirmation_dialog) and finds its two buttons. */
    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the inflated layout itself comes back here, and the cast
        // on the return line requires its root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.overlay_far_from_evse_confirmation_dialog, parent, attachToParent);
        // findChildViewById returns null when no view under root has the id; the check below turns
        // that null into an exception.
        AppCompatButton first = ViewBindings.findChildViewById(root, R.id.btn_far_from_evse_confirmation_dialog_primary_button);
        AppCompatButton second = ViewBindings.findChildViewById(root, R.id.btn_far_from_evse_confirmation_dialog_secondary_button);
        if (first == null || second == null) {
            // When both buttons are missing, the primary id wins, so each failure reports only one
            // missing view.
            int missing = first == null ? R.id.btn_far_from_evse_confirmation_dialog_primary_button
                    : R.id.btn_far_from_evse_confirmation_dialog_secondary_button;
            // getResourceName yields the full "package:type/entry" name, so the message shows a
            // readable id rather than an integer.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
        }
        return new ActionButtonsBinding((ConstraintLayout) root, first, second);
    }
}
