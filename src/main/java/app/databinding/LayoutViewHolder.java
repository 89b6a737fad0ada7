/*
 * Keeps a constraint layout and three text views, primary, secondary and tertiary, as final fields
 * assigned once by the constructor, so a caller can pass them around as one object.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutViewHolder {
    public final ConstraintLayout layout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public LayoutViewHolder(ConstraintLayout layout,
            TextView primaryText, TextView secondaryText,
            TextView tertiaryText) {
        this.layout = layout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
