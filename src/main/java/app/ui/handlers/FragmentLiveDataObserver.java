/*
 * A LiveData observer shared by several fragments. The type picks both the fragment class the
 * stored fragment is cast to and how the emitted value is handled. Each branch casts the value to
 * what its LiveData emits, then updates the view, the view models or the back stack. If type and
 * fragment do not match, a ClassCastException is raised. Types 0 to 5 are fixed cases, and any
 * other number takes the vehicle details branch.
 */
package app.ui.handlers;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.base.FragmentDataObserver;
import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.ExportBody;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.ui.fragments.FilterFragment;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment;
import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleDetailsFragment;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel;
import app.databinding.GeneratedBinding;
import app.fuelstation.popup.FuelStationDetailsFragment;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class FragmentLiveDataObserver implements Observer {
    public final int type;
    public final Fragment fragment;

    public FragmentLiveDataObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            // Type 0: the offline switch is enabled only while a user is present; a null user
            // disables it.
            case 0:
                FilterFragment filterFragment = (FilterFragment) this.fragment;
                User user = (User) obj;
                int i = FilterFragment.INITIAL_STATE;
                GeneratedBinding binding = filterFragment.binding;
                if (user != null) {
                    binding.offlineSwitch.setEnabled(true);
                } else {
                    binding.offlineSwitch.setEnabled(false);
                }
                return;
            // Type 1: a chosen search position moves the camera and marker, hides the charge map
            // and pops the search screen. A null position is ignored.
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                LatLng latLng = (LatLng) obj;
                int i2 = SearchFragment.defaultIndex;
                if (latLng != null) {
                    searchFragment.getMapViewModel().setCameraTarget(latLng);
                    searchFragment.getMapViewModel().getMarkerPosition().setValue(latLng);
                    searchFragment.getMapViewModel().getChargeMapVisible().setValue(Boolean.FALSE);
                    // The pop comes after the view model updates, so the map screen returns with
                    // the new target already set.
                    searchFragment.getParentFragmentManager().popBackStack();
                    return;
                }
                return;
            // Type 2: true starts a charging history export, and false does nothing. The loading
            // indicator is shown before the request is made.
            case 2:
                ChargingHistoryDashboardFragment chargingHistoryDashboardFragment = (ChargingHistoryDashboardFragment) this.fragment;
                Boolean bool = (Boolean) obj;
                int i3 = ChargingHistoryDashboardFragment.NONE;
                if (bool.booleanValue()) {
                    FragmentManager childFragmentManager = chargingHistoryDashboardFragment.getChildFragmentManager();
                    AppHelpersKt.showLoading(childFragmentManager);
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.charginghistory_exportdata_apply, chargingHistoryDashboardFragment.getContext());
                    ChargingHistoryDashboardViewModel viewModel = chargingHistoryDashboardFragment.getViewModel();
                    String language = Locale.getDefault().getLanguage();
                    // The export body pairs a fixed identifier with the device language code, for
                    // example "de" on a German locale.
                    viewModel.exportCdr(new ExportBody("acme", language));
                    FragmentActivity requireActivity = chargingHistoryDashboardFragment.requireActivity();
                    FragmentExtensionsKt.showBackArrow(requireActivity);
                    return;
                }
                return;
            // Type 3: true resets the remote charge state and pops back to the tab screen. False
            // leaves the screen in place.
            case 3:
                TelreFenInitiatingFragment telreFenInitiatingFragment = (TelreFenInitiatingFragment) this.fragment;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    telreFenInitiatingFragment.getTelreFenViewModel().resetState();
                    FragmentExtensionsKt.popBackStackTo(telreFenInitiatingFragment, R.id.tabFragment, false);
                    return;
                }
                return;
            // Type 4: only StatusCode.OK refreshes the favourite fuel station list; any other
            // status is ignored.
            case 4:
                FuelStationDetailsFragment fuelStationDetailsFragment = (FuelStationDetailsFragment) this.fragment;
                StatusCode statusCode = (StatusCode) obj;
                int i5 = FuelStationDetailsFragment.DEFAULT_FLAG;
                if (statusCode == StatusCode.OK) {
                    ActivityUserViewModel userViewModel = fuelStationDetailsFragment.getUserViewModel();
                    LatLng value = fuelStationDetailsFragment.getMapViewModel().getCurrentLocation().getValue();
                    // Latitude and longitude are read separately. Each becomes null in the request
                    // map when no current location is known.
                    Double valueOf = value != null ? Double.valueOf(value.latitude) : null;
                    LatLng value2 = fuelStationDetailsFragment.getMapViewModel().getCurrentLocation().getValue();
                    userViewModel.getUserFavouriteFuelStations(MapsKt.hashMapOf(new Pair<>("lat", valueOf), new Pair<>("lon", value2 != null ? Double.valueOf(value2.longitude) : null)));
                    // Setting the status back to null after handling it means an observer attached
                    // later receives null, not the OK that was already handled.
                    fuelStationDetailsFragment.getStationsManagerViewModel().getFavouriteFuelStatus().setValue(null);
                    return;
                }
                return;
            // Type 5: shows the card number in both the text view and the edit field, then splits
            // the expiry date into month and year fields. The IntRange bounds are inclusive. For
            // an expiry date such as "2027-09-30", the month field gets characters 5 to 6, "09",
            // and the year field gets characters 2 to 3, "27".
            case 5:
                MyChargeCardFragment myChargeCardFragment = (MyChargeCardFragment) this.fragment;
                User user2 = (User) obj;
                ((TextView) myChargeCardFragment.requireView().findViewById(R.id.tv_card_number)).setText(user2.getCardNumber());
                ((EditText) myChargeCardFragment.requireView().findViewById(R.id.et_card_number)).setText(user2.getCardNumber());
                ((EditText) myChargeCardFragment.requireView().findViewById(R.id.et_card_fragment_month)).setText(StringsKt.substring(user2.getExpiryDate(), new IntRange(5, 6)));
                ((EditText) myChargeCardFragment.requireView().findViewById(R.id.et_card_fragment_year)).setText(StringsKt.substring(user2.getExpiryDate(), new IntRange(2, 3)));
                return;
            // Default branch: runs only for StatusCode.OK; null and any other status return at
            // once.
            default:
                VehicleDetailsFragment vehicleDetailsFragment = (VehicleDetailsFragment) this.fragment;
                StatusCode statusCode2 = (StatusCode) obj;
                if (statusCode2 == null || statusCode2 != StatusCode.OK) {
                    return;
                }
                // After the current vehicle is reloaded, the set-vehicle result flow is converted
                // to LiveData. It is observed for the view lifecycle, so the observation ends when
                // the view is destroyed.
                vehicleDetailsFragment.getActivityUserViewModel().getUserCurrentVehicle();
                androidx.lifecycle.FlowLiveDataConversions.asLiveData(vehicleDetailsFragment.getViewModel().getSetVehicleResult()).observe(vehicleDetailsFragment.getViewLifecycleOwner(), new FragmentDataObserver(vehicleDetailsFragment, 5));
                return;
        }
    }
}
