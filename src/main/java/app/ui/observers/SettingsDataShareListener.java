/*
 * Switch listener for the settings screen. On each checked change it logs the settings_sharedata
 * analytics event and then stores the new state with the fragment's
 * PreferenceHelper.setShareDataEnabled.
 */
package app.ui.observers;

import android.widget.CompoundButton;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.SettingsFragment;

import preferences.PreferenceHelper;
import app.ui.util.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDataShareListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SettingsDataShareListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsFragment settingsFragment = this.fragment;
        ze.i_2.f(settingsFragment, "this$0");
        // The event is logged before the preference is written; getContext returns null when the
        // fragment is detached and is passed on unchanged.
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.settings_sharedata, settingsFragment.getContext());
        PreferenceHelper preferenceHelper = settingsFragment.preferenceHelper;
        if (preferenceHelper != null) {
            // z is the new checked state and is stored as given, true or false.
            preferenceHelper.setShareDataEnabled(z);
        } else {
            ze.i_2.l("preferenceHelper");
            throw null;
        }
    }
}
