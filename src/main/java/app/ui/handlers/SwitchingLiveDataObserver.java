/*
 * One LiveData observer type serves several screens; caseId picks both the fragment type to cast
 * to and how each new value is handled. The cases cover the menu starting registration, a
 * completion flag returning to the tab screen, and a user record updating the station details
 * view. Others fill the station popup, reload the station list around a new position, check
 * password strength and style card validation. Each case casts the value to its own type, so
 * caseId must match what the observed LiveData emits.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravania.bp.R;
import com.bravania.wl.database.PendingRegistrationUser;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.CardValidationStatus;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.components.PasswordStrengthComponent;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.ui.fragments.station.StationsListFragment;
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import app.databinding.DashboardBinding;
import app.databinding.StationPopupBinding;
import app.fuelstation.popup.PopupFragment;
import app.viewmodel.LocationViewModel;
import app.ui.FormatUtils;
import app.ui.util.FragmentExtensionsKt;
import app.ui.util.StationViewBinders;

public final class SwitchingLiveDataObserver implements Observer {
    public final int caseId;
    /**
     * The fragment is held as the base Fragment type and cast per case. The cast throws
     * ClassCastException if caseId names a different fragment type.
     */
    public final Fragment fragment;

    public SwitchingLiveDataObserver(Fragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int selectedCase = this.caseId;
        // isEmpty starts true and is cleared only by cases 3 and 5 when their text is non-empty;
        // every other case ignores it.
        boolean isEmpty = true;
        switch (selectedCase) {
            // Case 0 accepts null. A null record leads to the registration card screen; a non-null
            // one leads to action_tab_fragment_to_otp_password with its data preloaded.
            case 0:
                MenuFragment menuFragment = (MenuFragment) this.fragment;
                PendingRegistrationUser pendingRegistrationUser = (PendingRegistrationUser) value;
                ((DrawerLayout) menuFragment.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                int destination;
                if (pendingRegistrationUser != null) {
                    RegistrationOTCViewModel registrationViewModel = menuFragment.getRegistrationViewModel();
                    // Every field of the pending record is copied into registerBody, so the values
                    // are in the registration view model before navigation happens.
                    registrationViewModel.registerBody.setValue(new RegisterBody(pendingRegistrationUser.getEmail(), pendingRegistrationUser.getFirstName(), pendingRegistrationUser.getLastName(), pendingRegistrationUser.getCardNumber(), pendingRegistrationUser.getExpiryDate(), pendingRegistrationUser.getTC_accepted_app(), pendingRegistrationUser.getDPS_accepted_app(), pendingRegistrationUser.getProvider()));
                    destination = R.id.action_tab_fragment_to_otp_password;
                } else {
                    destination = R.id.action_tabFragment_to_registration_card;
                }
                FragmentExtensionsKt.navigateSafely(menuFragment, destination);
                return;
            case 1:
                TelreFenInitiatingFragment telreFenInitiatingFragment = (TelreFenInitiatingFragment) this.fragment;
                Boolean completed = (Boolean) value;
                // The flag is unboxed, so a null value is not accepted; false does nothing.
                if (completed.booleanValue()) {
                    telreFenInitiatingFragment.getTelreFenViewModel().resetState();
                    // The view model's state is reset before popping back to tabFragment, so it is
                    // already cleared when this screen leaves.
                    FragmentExtensionsKt.popBackStackTo(telreFenInitiatingFragment, R.id.tabFragment, false);
                    return;
                }
                return;
            case 2:
                DetailsFragment detailsFragment = (DetailsFragment) this.fragment;
                User user = (User) value;
                // A null user only clears the favourite mark and leaves the rest of the details
                // view unchanged.
                if (user == null) {
                    detailsFragment.setFavourite(false);
                    return;
                }
                DashboardBinding dashboardBinding = detailsFragment.binding;
                View scanQrContainer = dashboardBinding.linearLayout9;
                // The values 0 and 8 are View.VISIBLE and View.GONE, so linearLayout9 is shown and
                // linearLayout12 is hidden.
                scanQrContainer.setVisibility(0);
                View loginContainer = dashboardBinding.linearLayout12;
                loginContainer.setVisibility(8);
                // The camera target is copied to the user view model's current location only when
                // both the details location and the target exist; otherwise the old value stays.
                if ((LocationModel) detailsFragment.getDetailsViewModel().location.getValue() != null) {
                    LatLng cameraTarget = detailsFragment.getMapViewModel().getTargetLocation().getValue();
                    if (cameraTarget != null) detailsFragment.getUserViewModel().getCurrentLocation().setValue(cameraTarget);
                }
                // This runs whether or not the location was copied, so cards are split for every
                // non-null user.
                detailsFragment.getUserViewModel().partitionCards(user.getCards());
                return;
            case 3:
                PopupFragment popupFragment = (PopupFragment) this.fragment;
                LocationModel locationModel = (LocationModel) value;
                // A null model leaves every popup view as it was.
                if (locationModel != null) {
                    StationPopupBinding stationPopupBinding = popupFragment.binding;
                    stationPopupBinding.addressFirstLine.setText(locationModel.getStreet());
                    TextView addressSecondLine = stationPopupBinding.addressSecondLine;
                    LocationViewModel locationViewModel = popupFragment.getFavouritesViewModel();
                    String cityAndCountry;
                    // City and country come from the favourites view model's own location, not
                    // from the model just received. With no location there, the second address
                    // line is blank.
                    if (locationViewModel.location.getValue() == null) {
                        cityAndCountry = "";
                    } else {
                        LocationModel currentLocation = (LocationModel) locationViewModel.location.getValue();
                        cityAndCountry = FormatUtils.joinNonNull(currentLocation.getCity(), currentLocation.getCountry());
                    }
                    addressSecondLine.setText(cityAndCountry);
                    View cardAuthMethodWrapper = stationPopupBinding.cardAuthMethodWrapper;
                    // Each badge is VISIBLE (0) when its view model check passes and GONE (8)
                    // otherwise. The navigate label and the distance label share the
                    // location-permission check.
                    cardAuthMethodWrapper.setVisibility(popupFragment.getFavouritesViewModel().acceptsRfid() ? 0 : 8);
                    View appAuthMethodWrapper = stationPopupBinding.appAuthMethodWrapper;
                    appAuthMethodWrapper.setVisibility(popupFragment.getFavouritesViewModel().acceptsRemoteAuth() ? 0 : 8);
                    View premiumWrapper = stationPopupBinding.premiumWrapper;
                    premiumWrapper.setVisibility(popupFragment.getFavouritesViewModel().isBrandedStation() ? 0 : 8);
                    View navigateLabel = stationPopupBinding.navigateLabel;
                    navigateLabel.setVisibility(popupFragment.getFavouritesViewModel().hasLocationPermissions() ? 0 : 8);
                    TextView distanceLabel = stationPopupBinding.distanceLabel;
                    distanceLabel.setVisibility(popupFragment.getFavouritesViewModel().hasLocationPermissions() ? 0 : 8);
                    LocationViewModel distanceViewModel = popupFragment.getFavouritesViewModel();
                    // The distance is unboxed, so any model passed here must carry one. It is
                    // formatted with the view model's context.
                    Float distance = locationModel.getDistance();
                    float floatValue = distance.floatValue();
                    Context context = distanceViewModel.context;
                    distanceLabel.setText(FormatUtils.formatDistance(context, floatValue));
                    View pricingSectionContainer = stationPopupBinding.pricingSectionContainer;
                    StationsManagerViewModel stationsManagerViewModel = popupFragment.getStationsManagerViewModel();
                    LiveData<User> userData = popupFragment.getUserViewModel().user;
                    // An empty summary keeps isEmpty true and hides the pricing section; any text,
                    // even one character, shows it. The price label then takes its text from a
                    // second call with the same arguments.
                    String priceText = stationsManagerViewModel.getTariffSummary(locationModel, userData);
                    if (priceText.length() != 0) {
                        isEmpty = false;
                    }
                    pricingSectionContainer.setVisibility(isEmpty ? 8 : 0);
                    stationPopupBinding.priceLabel.setText(popupFragment.getStationsManagerViewModel().getTariffSummary(locationModel, popupFragment.getUserViewModel().user));
                    TextView statusLabel = stationPopupBinding.statusLabel;
                    // The status label's text, colour and background are each derived from the
                    // same model.
                    StationViewBinders.bindStatusText(statusLabel, locationModel);
                    StationViewBinders.bindStatusColor(statusLabel, locationModel);
                    StationViewBinders.bindStatusBackground(statusLabel, locationModel);
                    return;
                }
                return;
            case 4:
                // Case 4 reacts only to non-null positions, and only while the bottom sheet is in
                // state 3, BottomSheetBehavior.STATE_EXPANDED. In any other state the position is
                // dropped, not queued.
                StationsListFragment stationsListFragment = (StationsListFragment) this.fragment;
                LatLng latLng = (LatLng) value;
                if (latLng != null) {
                    BottomSheetBehavior<?> bottomSheetBehavior = stationsListFragment.mBottomSheetBehavior;
                    if (bottomSheetBehavior.getState() == 3) {
                        stationsListFragment.fetchStations(latLng);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.fragment;
                String password = (String) value;
                // Null and "" both leave isEmpty true, so strength is checked only for text of at
                // least one character; an emptied field leaves the indicator as it was.
                if (!(password == null || password.length() == 0)) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    PasswordStrengthComponent passwordStrengthComponent = changePasswordFragment.binding.passwordStrengthView;
                    passwordStrengthComponent.checkPasswordStrength(password);
                    return;
                }
                return;
            // default covers every caseId other than 0 to 5, so any unlisted id is handled as card
            // validation.
            default:
                RegistrationCardFragment registrationCardFragment = (RegistrationCardFragment) this.fragment;
                CardValidationStatus cardValidationStatus = (CardValidationStatus) value;
                if (cardValidationStatus != null) {
                    // Only ordinal 0, the first CardValidationStatus constant, gets the normal
                    // background, dark grey text, an enabled button and a hidden error. Every
                    // other constant disables the button and shows card_scan_error in the warning
                    // colour.
                    int ordinal = cardValidationStatus.ordinal();
                    if (ordinal == 0) {
                        registrationCardFragment.binding.emailField.setBackground(registrationCardFragment.normalBackground);
                        TextView validField = registrationCardFragment.binding.emailField;
                        Integer darkGreyColor = registrationCardFragment.darkGreyColor;
                        // darkGreyColor is unboxed, so it must be set before a status arrives;
                        // warningColor below has the same need.
                        validField.setTextColor(darkGreyColor.intValue());
                        registrationCardFragment.binding.secondaryButton.setEnabled(true);
                        registrationCardFragment.binding.emailInputLayout.setError(null);
                        registrationCardFragment.binding.errorText.setVisibility(8);
                    } else {
                        registrationCardFragment.binding.secondaryButton.setEnabled(false);
                        registrationCardFragment.binding.emailField.setBackground(registrationCardFragment.invalidBackground);
                        TextView invalidField = registrationCardFragment.binding.emailField;
                        Integer warningColor = registrationCardFragment.warningColor;
                        invalidField.setTextColor(warningColor.intValue());
                        registrationCardFragment.binding.errorText.setVisibility(0);
                        registrationCardFragment.binding.errorText.setText(registrationCardFragment.getString(R.string.card_scan_error));
                    }
                    // After either branch has updated the views, the form's validity is recomputed
                    // (as the onboarding card page does); the status stays for the register tap.
                    registrationCardFragment.getViewModel().updateValidity();
                    return;
                }
                return;
        }
    }
}
