/*
 * Animator listener whose four callbacks do nothing beyond passing the animator to ze.i_2.f;
 * AnimatorSetChainListener adds one of these to its set on every repeat.
 */
package app.ui.observers;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        ze.i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ze.i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ze.i_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ze.i_2.f(animator, "animator");
    }
}
