/*
 * Clickable, underlined link span for the OTP registration screen that opens email editing. On
 * click it either adds a RegistrationEditMailFragment through the onboarding helper or follows a
 * fixed navigation action, depending on isOnboarding.
 */
package app.ui.click;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.RegistrationOtpFragment;
import com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment;

import app.ui.util.FragmentExtensionsKt;
import ze.Intrinsics;
import androidx.core.content.ContextCompat;


public final class EditMailSpan extends ClickableSpan {
    public final RegistrationOtpFragment fragment;

    public EditMailSpan(RegistrationOtpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.f(widget, "widget");
        // Inside onboarding, the new fragment receives the flag and is added under its tag;
        // outside onboarding, the nav graph action is used.
        if (this.fragment.isOnboarding()) {
            RegistrationEditMailFragment fr = new RegistrationEditMailFragment(this.fragment.isOnboarding());
            FragmentExtensionsKt.addOnboardingFragment(this.fragment, fr, "registrationEditEmailFragment");
        } else {
            FragmentExtensionsKt.navigateSafely(this.fragment, R.id.action_registration_otp_to_fragment_registration_edit_email);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.f(ds, "ds");
        // super runs first because ClickableSpan sets the link color there, and the color set
        // after it replaces that; requireContext throws when the fragment is detached.
        super.updateDrawState(ds);
        ds.setColor(y0.a_2.b(fragment.requireContext(), R.color.primaryColorDark));
        ds.setUnderlineText(true);
    }
}
