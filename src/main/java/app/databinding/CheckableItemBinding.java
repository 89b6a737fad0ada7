/*
 * Plain holder for a row's root layout, checkbox and title text; the caller supplies the views,
 * and nothing here inflates or updates them.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckableItemBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout root;
    public final TextView titleText;

    public CheckableItemBinding(ConstraintLayout root, CheckBox checkBox, TextView textView) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = textView;
    }

}
