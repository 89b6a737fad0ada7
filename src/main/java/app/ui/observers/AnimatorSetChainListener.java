/*
 * Animator listener that ignores start, end and cancel events; each time the animation it is
 * attached to repeats, it adds a new EmptyAnimatorListener to the AnimatorSet given at
 * construction.
 */
package app.ui.observers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorSetChainListener implements Animator.AnimatorListener {
    public final AnimatorSet set;

    public AnimatorSetChainListener(AnimatorSet animatorSet) {
        this.set = animatorSet;
    }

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
        // Runs once per repeat, so the set gains one more listener on each repeat.
        this.set.addListener(new EmptyAnimatorListener());
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ze.i_2.f(animator, "animator");
    }
}
