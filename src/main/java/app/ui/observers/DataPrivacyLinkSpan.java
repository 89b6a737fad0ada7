/*
 * Clickable text span for the settings screen. A tap navigates from settings to the data-privacy
 * destination through navigateSafely. When drawn, it styles its text as an underlined link in a
 * color based on colorPrimary.
 */
package app.ui.observers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.user.SettingsFragment;

import app.ui.util.FragmentExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DataPrivacyLinkSpan extends ClickableSpan {
    public final SettingsFragment fragment;

    public DataPrivacyLinkSpan(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ze.i_2.f(view, "widget");
        FragmentExtensionsKt.navigateSafely(this.fragment, R.id.settings_to_data_privacy);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ze.i_2.f(textPaint, "ds");
        // The base styling is applied first so the underline and color set below override it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        // requireContext throws IllegalStateException while the fragment is detached.
        textPaint.setColor(y0.a_2.b(this.fragment.requireContext(), R.color.colorPrimary));
    }
}
