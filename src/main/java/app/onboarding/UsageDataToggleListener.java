/*
 * Listens to the usage-data switch of an OnboardingWelcomeThreeFragment. When the switch turns on,
 * it logs an analytics event with the fragment's context. It then writes the switch's state to the
 * "shareUsageData" key in the preferences from PreferencesProvider, so the stored value always
 * follows the latest toggle.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.ui.util.AppHelpersKt;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import preferences.PreferencesProvider;
import runtime.Intrinsics;

public final class UsageDataToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingWelcomeThreeFragment owner;

    public UsageDataToggleListener(OnboardingWelcomeThreeFragment onboardingWelcomeThreeFragment) {
        this.owner = onboardingWelcomeThreeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Fragment onboardingWelcomeThreeFragment = this.owner;
        int i = OnboardingWelcomeThreeFragment.DEFAULT_INT;
        // Fails fast if the listener was built without its fragment.
        Intrinsics.checkNotNullParameter(onboardingWelcomeThreeFragment, "this$0");
        // Only turning the switch on logs an event; either way the switch's state is stored.
        if (isChecked) {
            // getContext may be null here and is passed on unchanged.
            AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.onboarding_annoymdata, onboardingWelcomeThreeFragment.getContext());
        }
        // requireContext throws IllegalStateException if the switch fires after the fragment has
        // detached.
        SharedPreferences preferences = PreferencesProvider.getPreferences(onboardingWelcomeThreeFragment.requireContext());
        Intrinsics.checkNotNullExpressionValue(preferences, "sharedPreferences");
        // Two separate edits, each applied asynchronously; afterwards the key holds the switch's
        // state.
        preferences.edit().remove("shareUsageData").apply();
        preferences.edit().putBoolean("shareUsageData", isChecked).apply();
    }
}
