/*
 * Reacts to the share-usage-data check box on the portal login fragment by logging an analytics
 * event when checked and saving the box's state under the "shareUsageData" preference key.
 */
package app.ui.observers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment;

import preferences.PreferencesProvider;
import app.ui.util.AppHelpersKt;

public final class ShareUsageDataListener implements CompoundButton.OnCheckedChangeListener {

    public final PortalUserLoginFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PortalUserLoginFragment fragment = this.fragment;
        // Only checking the box logs an event; either way the box's state is stored.
        if (isChecked) {
            AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_portal_user_annoymdata, fragment.getContext());
        }
        SharedPreferences preferences = PreferencesProvider.getPreferences(fragment.requireContext());
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the put comes second, so the key ends holding isChecked.
        preferences.edit().remove("shareUsageData").apply();
        preferences.edit().putBoolean("shareUsageData", isChecked).apply();
    }

    public ShareUsageDataListener(PortalUserLoginFragment fragment) {
        this.fragment = fragment;
    }
}
