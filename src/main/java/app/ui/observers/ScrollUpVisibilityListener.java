/*
 * Shows or hides the terms-of-use scroll-up button by animating its alpha as the watched
 * ScrollView moves. Each scroll change reads scrollY once and compares it against two thresholds:
 * above 300 pixels the button fades to full opacity, at exactly 0 it fades to transparent, and
 * anywhere in between its alpha is left as it is.
 */
package app.ui.observers;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bravania.wl.ui.fragments.user.TermsOfUseFragment;

import viewbindings.TermsOfUseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollUpVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ScrollView scrollView;
    public final TermsOfUseFragment fragment;

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        View scrollView = this.scrollView;
        TermsOfUseFragment fragment = this.fragment;
        // Worked case: scrollY 150 matches neither branch, so a button already shown stays shown
        // until the view returns to 0.
        int scrollY = scrollView.getScrollY();
        // Fades the scroll-up button in once scrolled down far enough
        if (scrollY > 300) {
            TermsOfUseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Skips restarting once the button is fully opaque; while alpha is still below 1.0,
            // each further scroll event above 300 starts another animator.
            if (((ImageView) binding.ivScrollUp).getAlpha() != 1.0F) {
                ImageView scrollUpButton = (ImageView) binding.ivScrollUp;
                // ofFloat with a single value animates from the current alpha to that value, so a
                // half-faded button resumes from where it is.
                ObjectAnimator animator = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 1.0F);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                // Both fades last 300 ms.
                animator.setDuration(300L);
                animator.start();
            }
        }
        // Fades it out again at the top
        if (scrollY == 0) {
            TermsOfUseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A button not fully hidden fades out; a fade-in still running is cancelled.
            if (((ImageView) binding.ivScrollUp).getAlpha() > 0.0F) {
                ImageView scrollUpButton = (ImageView) binding.ivScrollUp;
                ObjectAnimator animator = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 0.0F);
                animator.setAutoCancel(true);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setDuration(300L);
                animator.start();
            }
        }
    }

    public ScrollUpVisibilityListener(ScrollView scrollView, TermsOfUseFragment fragment) {
        this.scrollView = scrollView;
        this.fragment = fragment;
    }
}
