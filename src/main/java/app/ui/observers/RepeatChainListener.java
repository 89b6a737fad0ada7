package app.ui.observers;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * Adds an empty listener to the wrapped animator set on each repeat.
 */
public final class RepeatChainListener implements Animator.AnimatorListener {

    /**
     * Default constructor requiring a reference to animation set to wrap.
     *
     * @param animatorSet set of animation to wrap.
     */
    public RepeatChainListener(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    /**
     * Cancel, end and start are ignored. Only repeats act on the set.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}

    /**
     * One new listener is added to the set per repeat. After three repeats, the set holds three
     * more listeners.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
        animatorSet.addListener(new EmptyAnimatorListener2());
    }

    public final AnimatorSet animatorSet;
}
