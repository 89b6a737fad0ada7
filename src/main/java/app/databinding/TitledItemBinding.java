package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder for a two-line row. The first text argument is the title, the second the subtitle.
 */
public final class TitledItemBinding {
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    public TitledItemBinding(ConstraintLayout root, TextView textView, TextView textView2) {
        this.root = root;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

}
