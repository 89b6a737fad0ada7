/*
 * An Animator.AnimatorListener whose four callbacks only reject a null animator and otherwise do
 * nothing, for callers that must pass a listener but need no reaction to start, end, cancel or
 * repeat.
 */
package app.helpcenter;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
