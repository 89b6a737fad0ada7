/*
 * A click listener shared by two views of FilterFragment, with index choosing the behaviour. Index
 * 0 forwards the click to the mail switch, and any other index starts the add-vehicle flow. That
 * flow logs an analytics event and shows the back arrow. It then routes to login, the selected
 * vehicle or vehicle creation, depending on the user's state.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.ui.fragments.FilterFragment;

import app.databinding.GeneratedBinding;
import preferences.PreferenceHelper;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

public final class FilterAddClickHandler implements View.OnClickListener {
    public final int index;
    public final FilterFragment fragment;

    public FilterAddClickHandler(FilterFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FilterFragment filterFragment = this.fragment;
                int i = FilterFragment.INITIAL_STATE;
                GeneratedBinding binding = filterFragment.binding;
                // performClick runs the switch's own listeners, so a tap on the row behaves
                // exactly like a tap on the switch.
                binding.mailSwitch.performClick();
                return;
            default:
                FilterFragment filterFragment2 = this.fragment;
                int i2 = FilterFragment.INITIAL_STATE;
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_addvehicle, filterFragment2.getContext());
                FragmentActivity requireActivity = filterFragment2.requireActivity();
                FragmentExtensionsKt.showBackArrow(requireActivity);
                // A user who is not logged in is sent to login. The login source FILTER is stored
                // before navigating, so it is already set when the login destination opens.
                if (!filterFragment2.getUserViewModel().isLoggedIn()) {
                    PreferenceHelper preferenceHelper = filterFragment2.preferenceHelper;
                    preferenceHelper.setLoginSource(LoginSource.FILTER);
                    FragmentExtensionsKt.navigateSafely(filterFragment2, R.id.action_it_filter_to_login);
                    return;
                }
                // A logged-in user with a current vehicle goes to the selected-vehicle
                // destination. With no vehicle value, the user goes to vehicle creation.
                if (!(filterFragment2.getUserViewModel().userVehicle.getValue() == null)) {
                    FragmentExtensionsKt.navigateSafely(filterFragment2, R.id.vehicle_selected);
                    return;
                } else {
                    FragmentExtensionsKt.navigateSafely(filterFragment2, R.id.vehicle_add);
                    return;
                }
        }
    }
}
