package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder with no ViewDataBinding base. It has no dirty flags and no rebind, and only
 * keeps the three views it is given.
 */
public final class ActionButtonsBinding {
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
}
