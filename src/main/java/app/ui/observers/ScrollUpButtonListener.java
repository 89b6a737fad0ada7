/*
 * Scroll listener that fades a scroll-up icon in or out for one of two screens chosen by mode: the
 * data privacy fragment's ivScrollUp view or the imprint fragment's icon view. On each scroll
 * change it reads the scroll view's Y offset. Above 300 pixels it fades the icon to opaque unless
 * its alpha is exactly 1, and at exactly 0 it fades it out while any alpha remains. Offsets from 1
 * to 300 leave the icon alone. Both branches read the fragment's binding on every call.
 */
package app.ui.observers;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.bravania.wl.ui.fragments.user.DataPrivacyFragment;
import com.bravania.wl.ui.fragments.user.ImprintFragment;

import app.viewbinding.FragmentDataPrivacyBinding;
import app.databinding.ImageScrollTextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollUpButtonListener implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * Cast to DataPrivacyFragment or ImprintFragment according to mode on every call, so a
     * fragment that does not match the mode throws ClassCastException.
     */
    public final Fragment fragment;
    // 0 for the data privacy screen, any other value for the imprint screen.
    public final int mode;
    public final ScrollView mainScrollView;

    public ScrollUpButtonListener(ScrollView scrollView, Fragment fragment2, int i) {
        this.mode = i;
        this.mainScrollView = scrollView;
        this.fragment = fragment2;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.mode) {
            case 0:
                DataPrivacyFragment dataPrivacyFragment = (DataPrivacyFragment) this.fragment;
                int scrollY = this.mainScrollView.getScrollY();
                // Example: a scroll to Y 450 with alpha 0.4 starts a 300 ms fade to 1. Another
                // scroll event while the alpha is still below 1 starts a further fade, since only
                // exactly 1 skips it.
                if (scrollY > 300) {
                    FragmentDataPrivacyBinding binding = dataPrivacyFragment.binding;
                    if (binding == null) {
                        // A null binding ends the call with throw null, so the listener can only
                        // run while the fragment's binding is set.
                        ze.i_2.l("binding");
                        throw null;
                    }
                    boolean z = true;
                    // Compared against 1 exactly, so any lower value, including one partway
                    // through a fade, counts as not shown.
                    if (((double) ((ImageView) binding.ivScrollUp).getAlpha()) != 1.0d) {
                        z = false;
                    }
                    if (!z) {
                        FragmentDataPrivacyBinding binding2 = dataPrivacyFragment.binding;
                        if (binding2 == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView imageView = (ImageView) binding2.ivScrollUp;
                        ze.i_2.e(imageView, "binding.ivScrollUp");
                        // With one value given, the animator starts from the icon's current alpha
                        // and ends at 1.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, View.ALPHA, new float[]{1.0f});
                        // 2 is ValueAnimator.REVERSE, but with the default repeat count of 0 the
                        // fade plays once.
                        ofFloat.setRepeatMode(2);
                        // Duration is in milliseconds, so each fade lasts 300 ms.
                        ofFloat.setDuration(300);
                        ofFloat.start();
                    }
                }
                // At the top the button fades out while it is not fully hidden, also part-way
                // through a fade-in, which the fade-out cancels.
                if (scrollY == 0) {
                    FragmentDataPrivacyBinding binding3 = dataPrivacyFragment.binding;
                    if (binding3 == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    boolean z2 = ((double) ((ImageView) binding3.ivScrollUp).getAlpha()) > 0.0d;
                    if (z2) {
                        FragmentDataPrivacyBinding binding4 = dataPrivacyFragment.binding;
                        if (binding4 == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView imageView2 = (ImageView) binding4.ivScrollUp;
                        ze.i_2.e(imageView2, "binding.ivScrollUp");
                        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView2, View.ALPHA, new float[]{0.0f});
                        // Auto-cancel matches running ObjectAnimators by target and property, here
                        // the icon's alpha.
                        ofFloat2.setAutoCancel(true);
                        ofFloat2.setRepeatMode(2);
                        ofFloat2.setDuration(300);
                        ofFloat2.start();
                        return;
                    }
                    return;
                }
                return;
            // Every mode other than 0 lands here, so the fragment must be an ImprintFragment.
            default:
                ImprintFragment imprintFragment = (ImprintFragment) this.fragment;
                int scrollY2 = this.mainScrollView.getScrollY();
                // Same 300-pixel threshold, exact-1 check and 300 ms fade as the data privacy
                // branch, applied to binding.icon.
                if (scrollY2 > 300) {
                    ImageScrollTextHolder binding5 = imprintFragment.binding;
                    if (binding5 == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    boolean z3 = true;
                    if (((double) binding5.icon.getAlpha()) != 1.0d) {
                        z3 = false;
                    }
                    if (!z3) {
                        ImageScrollTextHolder binding6 = imprintFragment.binding;
                        if (binding6 == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView imageView3 = binding6.icon;
                        ze.i_2.e(imageView3, "binding.ivScrollUp");
                        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView3, View.ALPHA, new float[]{1.0f});
                        ofFloat3.setRepeatMode(2);
                        ofFloat3.setDuration(300);
                        ofFloat3.start();
                    }
                }
                // At Y 0 the icon fades to 0 with auto-cancel while its alpha is above 0, which
                // stops an unfinished fade-in.
                if (scrollY2 == 0) {
                    ImageScrollTextHolder binding7 = imprintFragment.binding;
                    if (binding7 == null) {
                        ze.i_2.l("binding");
                        throw null;
                    }
                    boolean z4 = ((double) binding7.icon.getAlpha()) > 0.0d;
                    if (z4) {
                        ImageScrollTextHolder binding8 = imprintFragment.binding;
                        if (binding8 == null) {
                            ze.i_2.l("binding");
                            throw null;
                        }
                        ImageView imageView4 = binding8.icon;
                        ze.i_2.e(imageView4, "binding.ivScrollUp");
                        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(imageView4, View.ALPHA, new float[]{0.0f});
                        ofFloat4.setAutoCancel(true);
                        ofFloat4.setRepeatMode(2);
                        ofFloat4.setDuration(300);
                        ofFloat4.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
