/*
 * Fades a scroll-up button in and out as a ScrollView scrolls, for the about screen (kind 0) or
 * the help center answer details screen (any other kind). On each scroll change it reads scrollY
 * from the stored ScrollView. Past 300 pixels it fades the button to full opacity, and at exactly
 * 0 it fades it out, both over 300 ms. Between 1 and 300 pixels nothing changes, so the button
 * keeps the alpha it last reached. The two branches run the same steps against different binding
 * classes.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import databinding.AboutBinding;
import app.databinding.HelpCenterAnswerDetailsBinding;

import com.bravania.wl.ui.fragments.AboutFragment;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterAnswerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Must be added to the ScrollView's ViewTreeObserver; onScrollChanged takes no arguments, so the
 * position is always read back from scrollView.
 */
public final class ScrollUpButtonListener implements ViewTreeObserver.OnScrollChangedListener {

    // Selects which fragment's scroll-up button is animated.
    public final int kind;
    public final ScrollView scrollView;
    public final Fragment fragment;

    @Override
    public final void onScrollChanged() {
        switch (kind) {
            case 0: {
                View mainScrollView = this.scrollView;
                AboutFragment aboutFragment = (AboutFragment) this.fragment;
                int i = AboutFragment.INITIAL_VALUE;
                ze.i_2.f(mainScrollView, "$mainScrollView");
                ze.i_2.f(aboutFragment, "this$0");
                int scrollY = mainScrollView.getScrollY();
                // Example: scrolling down to 450 passes this check and the button fades in;
                // scrolling back to 120 leaves it visible until 0 is reached.
                if (scrollY > 300) {
                    AboutBinding binding = aboutFragment.binding;
                    if (binding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    // The exact 1.0 check stops new animators once the fade-in has finished; while
                    // it is still running, each further scroll event above 300 starts another one
                    // from the current alpha.
                    if (!(((ImageView) binding.ivScrollUp).getAlpha() == 1.0f)) {
                        AboutBinding fadeInBinding = aboutFragment.binding;
                        if (fadeInBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView scrollUpButton = (ImageView) fadeInBinding.ivScrollUp;
                        ze.i_2.e(scrollUpButton, "binding.ivScrollUp");
                        // Given a single value, ofFloat animates from the button's current alpha,
                        // so a half-faded button still takes 300 ms to reach 1.0.
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 1.0f);
                        fadeIn.setRepeatMode(2);
                        fadeIn.setDuration(300L);
                        fadeIn.start();
                    }
                }
                // The fade-out starts only at the very top, and only while the button is not fully hidden.
                if (scrollY == 0) {
                    AboutBinding binding = aboutFragment.binding;
                    if (binding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    if (((ImageView) binding.ivScrollUp).getAlpha() > 0.0f) {
                        AboutBinding fadeOutBinding = aboutFragment.binding;
                        if (fadeOutBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView scrollUpButton = (ImageView) fadeOutBinding.ivScrollUp;
                        ze.i_2.e(scrollUpButton, "binding.ivScrollUp");
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 0.0f);
                        // setAutoCancel makes this fade-out cancel any running ObjectAnimator on
                        // the same button and ALPHA property, so a fade-in still in progress
                        // cannot pull the button back to visible.
                        fadeOut.setAutoCancel(true);
                        fadeOut.setRepeatMode(2);
                        fadeOut.setDuration(300L);
                        fadeOut.start();
                        break;
                    }
                }
                break;
            }
            default: {
                View mainScrollView = this.scrollView;
                HelpCenterAnswerDetailsFragment answerFragment = (HelpCenterAnswerDetailsFragment) this.fragment;
                int i = HelpCenterAnswerDetailsFragment.INITIAL_STATE;
                ze.i_2.f(mainScrollView, "$mainScrollView");
                ze.i_2.f(answerFragment, "this$0");
                int scrollY = mainScrollView.getScrollY();
                // Same 300-pixel threshold and fade timing as the about branch; changing the
                // values in one branch does not change the other.
                if (scrollY > 300) {
                    HelpCenterAnswerDetailsBinding binding = answerFragment.binding;
                    if (binding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    if (!(((ImageView) binding.ivScrollUp).getAlpha() == 1.0f)) {
                        HelpCenterAnswerDetailsBinding fadeInBinding = answerFragment.binding;
                        if (fadeInBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView scrollUpButton = (ImageView) fadeInBinding.ivScrollUp;
                        ze.i_2.e(scrollUpButton, "binding.ivScrollUp");
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 1.0f);
                        fadeIn.setRepeatMode(2);
                        fadeIn.setDuration(300L);
                        fadeIn.start();
                    }
                }
                // Fades out only at scrollY 0 and only while alpha is above 0, with the same
                // auto-cancel of a running fade-in.
                if (scrollY == 0) {
                    HelpCenterAnswerDetailsBinding binding = answerFragment.binding;
                    if (binding == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    if (((ImageView) binding.ivScrollUp).getAlpha() > 0.0f) {
                        HelpCenterAnswerDetailsBinding fadeOutBinding = answerFragment.binding;
                        if (fadeOutBinding == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView scrollUpButton = (ImageView) fadeOutBinding.ivScrollUp;
                        ze.i_2.e(scrollUpButton, "binding.ivScrollUp");
                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(scrollUpButton, View.ALPHA, 0.0f);
                        fadeOut.setAutoCancel(true);
                        fadeOut.setRepeatMode(2);
                        fadeOut.setDuration(300L);
                        fadeOut.start();
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * kind 0 requires an AboutFragment and any other value a HelpCenterAnswerDetailsFragment, or
     * the cast in onScrollChanged throws ClassCastException; view must be the ScrollView whose
     * scroll position drives the fade.
     */
    public ScrollUpButtonListener(ScrollView view, Fragment fragment, int i) {
        this.kind = i;
        this.scrollView = view;
        this.fragment = fragment;
    }
}
