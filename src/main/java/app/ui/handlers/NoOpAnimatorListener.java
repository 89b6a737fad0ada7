/*
 * Implements all four AnimatorListener callbacks with bodies that only pass the animator and its
 * parameter name to i_2.f. It can be used where a listener is required but no animation event
 * needs a reaction.
 */
package app.ui.handlers;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;
import ze.i_2;


public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        i_2.f(animator, "animator");
    }
}
