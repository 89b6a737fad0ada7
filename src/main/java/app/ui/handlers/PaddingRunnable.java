/*
 * A Runnable that, when run, sets the stored top padding on a ConstraintLayout and zero on the
 * other three sides, replacing whatever padding the view had.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaddingRunnable implements Runnable {
    public final ConstraintLayout view;
    public final int paddingTop;
    public PaddingRunnable(ConstraintLayout view, int paddingTop) {
        this.view = view;
        this.paddingTop = paddingTop;
    }
    @Override
    public final void run() {
        view.setPadding(0, paddingTop, 0, 0);
    }
}
