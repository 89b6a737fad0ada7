/*
 * Wraps the two-option overlay's views: bind looks up the icon, the description, both buttons and
 * the title under the given root, in that order, and stops with an exception at the first one
 * missing. The surviving views and the root, cast to ConstraintLayout, are stored in final fields;
 * getRoot returns the root for display, and the fields let the caller fill in texts, the icon and
 * the two button handlers.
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
 * View binding of the two-option overlay dialog (layout overlay_custom_two_options_dialog).
 */
public final class CustomTwoOptionsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView overlayDescriptionText;
    @NonNull
    public final TextView primaryOverlayButton;
    @NonNull
    public final TextView secondaryOverlayButton;
    @NonNull
    public final TextView titleText;

    /**
     * Takes the views as given and checks none of them; bind is the path that ensures each is
     * present.
     */
    public CustomTwoOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView overlayDescriptionText, @NonNull TextView primaryOverlayButton, @NonNull TextView secondaryOverlayButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.overlayDescriptionText = overlayDescriptionText;
        this.primaryOverlayButton = primaryOverlayButton;
        this.secondaryOverlayButton = secondaryOverlayButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static CustomTwoOptionsBinding bind(@NonNull View rootView) {
        // The lookup searches all descendants of rootView, not only its direct children.
        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_custom_two_options_dialog_icon);
        if (iconImage == null) {
            // The resource name in the message tells which id the layout lacks; nothing after this
            // view is looked up once it throws.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_custom_two_options_dialog_icon));
        }
        TextView overlayDescriptionText = ViewBindings.findChildViewById(rootView, R.id.tv_custom_two_options_dialog_description);
        if (overlayDescriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_two_options_dialog_description));
        }
        // The primary and secondary buttons are TextViews found under separate ids, so the layout
        // may style them independently.
        TextView primaryOverlayButton = ViewBindings.findChildViewById(rootView, R.id.tv_custom_two_options_dialog_primary_button);
        if (primaryOverlayButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_two_options_dialog_primary_button));
        }
        TextView secondaryOverlayButton = ViewBindings.findChildViewById(rootView, R.id.tv_custom_two_options_dialog_secondary_button);
        if (secondaryOverlayButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_two_options_dialog_secondary_button));
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_custom_two_options_dialog_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_custom_two_options_dialog_title));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException after
        // every lookup has already succeeded.
        return new CustomTwoOptionsBinding((ConstraintLayout) rootView, iconImage, overlayDescriptionText, primaryOverlayButton, secondaryOverlayButton, titleText);
    }
}
