/*
 * Wraps the confirmation overlay's views: bind looks up the four child views by id under the given
 * root, throws at the first one that is absent, and stores them with the root, which must be a
 * ConstraintLayout. getRoot returns that root for the caller to show, and the public fields give
 * direct access to the icon, the two texts and the button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the one-button confirmation overlay dialog (layout overlay_custom_confirmation_dialog).
 */
public final class CustomConfirmationHolder implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView tvCustomConfirmationDialogPrimaryButton;
    @NonNull
    public final TextView title;

    /**
     * Stores the views without checks; only bind guarantees they are non-null.
     */
    public CustomConfirmationHolder(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView description, @NonNull TextView tvCustomConfirmationDialogPrimaryButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.description = description;
        this.tvCustomConfirmationDialogPrimaryButton = tvCustomConfirmationDialogPrimaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static CustomConfirmationHolder bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, so if an id occurs twice the first
        // match found is used.
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_custom_confirmation_dialog_icon);
        if (icon == null) {
            // getResourceName gives the full package:type/entry form, so the message names the
            // exact id; views are checked in this fixed order and the first missing one throws.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_custom_confirmation_dialog_icon));
        }
        TextView description = ViewBindings.findChildViewById(rootView, R.id.tv_custom_confirmation_dialog_description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_confirmation_dialog_description));
        }
        TextView tvCustomConfirmationDialogPrimaryButton = ViewBindings.findChildViewById(rootView, R.id.tv_custom_confirmation_dialog_primary_button);
        if (tvCustomConfirmationDialogPrimaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_confirmation_dialog_primary_button));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_custom_confirmation_dialog_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_confirmation_dialog_title));
        }
        // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
        // four views were found.
        return new CustomConfirmationHolder((ConstraintLayout) rootView, icon, description, tvCustomConfirmationDialogPrimaryButton, title);
    }
}
