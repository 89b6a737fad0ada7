/*
 * Animator listener that makes an animator loop by starting it again each time it ends; the
 * cancel, repeat and start callbacks only check their argument for null.
 */
package app.ui.base;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class RestartingAnimatorListener implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel needs no handling of its own here.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        // Looping comes from restarting at the end, not from the animator's repeat events.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Start again so the animation loops endlessly
        animator.start();
    }
}
