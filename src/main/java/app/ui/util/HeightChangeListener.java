/*
 * Calls a callback before a frame is drawn whenever the view's height differs from the height seen
 * at the previous draw. The last height is kept in an ObjectRef passed in by the caller; it starts
 * null, so the first draw always fires.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;
import ze.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HeightChangeListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Ref.ObjectRef previousHeight;
    public final Function0 onChange;
    public HeightChangeListener(View view, Ref.ObjectRef $previousHeight, Function0 $lambda) {
        this.view = view;
        this.previousHeight = $previousHeight;
        this.onChange = $lambda;
    }

    @Override
    public boolean onPreDraw() {
        // HeightChangeListener can call onChange in onPreDraw when the height has changed
        // from current to previous
        View $view = this.view;
        Ref.ObjectRef $previousHeight = this.previousHeight;
        Function0 $lambda = this.onChange;
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter($previousHeight, "$previousHeight");
        Intrinsics.checkNotNullParameter($lambda, "$lambda");
        int currentHeight = $view.getHeight();
        Integer previousHeight = (Integer) $previousHeight.element;
        // For example, heights 0, 0 and 120 on three draws fire on the first (no previous value),
        // skip the second and fire on the third.
        if (previousHeight == null || currentHeight != previousHeight) $lambda.invoke();
        $previousHeight.element = currentHeight;
        // Returning true lets the frame draw.
        return true;
    }
}
