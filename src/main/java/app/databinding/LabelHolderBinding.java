/*
 * Pairs a ConstraintLayout root with one TextView label. Both references are set once in the
 * constructor and never change.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelHolderBinding {
    public final TextView label;
    public final ConstraintLayout rootLayout;

    public LabelHolderBinding(ConstraintLayout root, TextView label) {
        this.rootLayout = root;
        this.label = label;
    }
}
