/*
 * Builds a holder of a root ConstraintLayout and two TextViews, either from given views or by
 * inflating the export layout. When inflating, the primary view becomes titleText and the
 * secondary becomes subtitleText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

public final class TitledItemBinding {
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public TitledItemBinding(ConstraintLayout root, TextView textView, TextView textView2) {
        this.root = root;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /** Inflates the export dialog (overlay_export_charging_history): its primary and secondary buttons. */
    public static TitledItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which is then added by hand
        // only when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.overlay_export_charging_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView primary = ViewBindings.findChildViewById(root, R.id.tv_export_charging_history_primary_button);
        TextView secondary = ViewBindings.findChildViewById(root, R.id.tv_export_charging_history_secondary_button);
        // When both views are missing, the primary ID is the one named in the exception.
        if (primary == null || secondary == null) {
            int missing = primary == null ? R.id.tv_export_charging_history_primary_button
                    : R.id.tv_export_charging_history_secondary_button;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
        }
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        return new TitledItemBinding((ConstraintLayout) root, primary, secondary);
    }

}
