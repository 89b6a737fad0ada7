/*
 * Answers every animator callback with no action, giving an inert listener; RepeatChainListener
 * adds a new one to its animator set on each repeat.
 */
package app.ui.observers;

import android.animation.Animator;

/**
 * Default dumb implementation of the AnimatorListener listener.
 */
public final class EmptyAnimatorListener2 implements Animator.AnimatorListener {

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}
}
