/*
 * One click listener shared by many screens: the index fixed at construction picks both the
 * fragment subclass the stored Fragment is cast to and the click action. Indexes 0 to 18 have
 * their own cases and any other value falls to the VehicleListFragment case, so a mismatched index
 * and fragment make the cast throw ClassCastException. The actions log analytics events, navigate
 * or pop the back stack, dismiss dialogs, clear card-scan state, reset stored map filters, launch
 * intents, start a camera capture, or show a confirmation dialog handled by a coroutine. Nothing
 * is kept between clicks beyond the two final fields.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.ResendOTPBody;
import com.bravania.wl.ui.fragments.FilterFragment;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishedFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment;
import com.bravania.wl.ui.fragments.station.FavoritesListFragment;
import com.bravania.wl.ui.fragments.user.BrandFragment;
import com.bravania.wl.ui.fragments.user.ImprintFragment;
import com.bravania.wl.ui.fragments.user.MyProfileFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment;
import com.bravania.wl.ui.fragments.user.ScanCardFragment;
import com.bravania.wl.ui.fragments.user.accountmanagement.UserAccountOverviewFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import account.DeleteAccountConfirmationCoroutine;
import app.dialog.ChargeBaseFragment;
import app.dialog.ConfirmationDialog;
import app.databinding.MyProfileBinding;
import app.databinding.ScreenBinding;
import app.fuelstation.popup.PopupFragment;
import app.onboarding.RegistrationCardFragment2;
import app.repository.ScanRepository;
import app.ui.cards.FragmentResultObserver;
import app.ui.observers.ScanCardImageCaptureCallback;
import app.ui.util.AppHelpersKt;
import app.ui.util.ExtensionsKt;
import app.ui.util.FragmentExtensionsKt;
import app.viewmodel.ChargeSessionViewModel;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.camera.core.ImageCapture;
import ze.i_2;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; a value outside 0 to 18 is not rejected but runs the default case.
     */
    public final int index;
    /**
     * Declared as the base Fragment type; each case downcasts it to the subclass its index
     * expects.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // The index selects which fragment's click action runs.
        switch (this.index) {
            case 0: {
                // Index 0 only records map_filter_auth_card and changes no filter value.
                FilterFragment fragment = (FilterFragment) this.fragment;
                int initialState = FilterFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");

                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.map_filter_auth_card, fragment.getContext());
                return;
            }
            case 1: {
                MenuFragment fragment = (MenuFragment) this.fragment;
                int initialState = MenuFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // The pending user is read through observeOnce with SwitchingLiveDataObserver in
                // mode 0, bound to the MenuFragment itself as lifecycle owner rather than to its
                // view lifecycle.
                ExtensionsKt.observeOnce(fragment.getRegistrationViewModel().getPendingUser(), fragment, new SwitchingLiveDataObserver(fragment, 0));
                return;
            }
            case 2: {
                RefactoredMapFragment fragment = (RefactoredMapFragment) this.fragment;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                ActionTabToTelreFenActive action = new ActionTabToTelreFenActive(false);
                // The event is logged before navigating, so it is recorded even if the navigation
                // call then throws.
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.remotecharging_backtocurrentsession, fragment.getContext());
                FragmentExtensionsKt.navigateWithDirections(fragment, action);
                return;
            }
            case 3: {
                ChargingHistoryDashboardFragment fragment = (ChargingHistoryDashboardFragment) this.fragment;
                int initialState = ChargingHistoryDashboardFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                ScreenBinding screenBinding = fragment.binding;
                // A null binding stops the click here before the toast is touched.
                if (screenBinding == null) {
                    i_2.l("binding");
                    throw null;
                }
                View clChargingHistoryDashboardExportToast = screenBinding.clChargingHistoryDashboardExportToast;
                i_2.e(clChargingHistoryDashboardExportToast, "binding.clChargingHistoryDashboardExportToast");
                // GONE (8) also removes the toast from layout; this click only ever hides the
                // export toast.
                clChargingHistoryDashboardExportToast.setVisibility(8);
                return;
            }
            case 4: {
                ConfirmationDialog fragment = (ConfirmationDialog) this.fragment;
                i_2.f(fragment, "this$0");
                // loadingState is set to true before dismiss(), so the value is already in place
                // for anything holding the same dialog instance, such as the coroutine that case
                // 18 hands its dialog to.
                fragment.loadingState.setValue(Boolean.TRUE);
                fragment.dismiss();
                return;
            }
            case 5: {
                ChargeBaseFragment fragment = (ChargeBaseFragment) this.fragment;
                i_2.f(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 6: {
                ChargeSelectCardFragment fragment = (ChargeSelectCardFragment) this.fragment;
                i_2.f(fragment, "this$0");
                // navigateSafely takes a destination or action id directly; cases 6, 9, 13 and the
                // default all use this route without passing arguments.
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_charge_select_card_to_select_card);
                return;
            }
            case 7: {
                RegistrationCardFragment2 fragment = (RegistrationCardFragment2) this.fragment;
                int initialState = RegistrationCardFragment2.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                ChargeSessionViewModel userViewModel = fragment.userViewModel;
                if (userViewModel == null) {
                    i_2.l("userViewModel");
                    throw null;
                }
                // The card number and scan status are cleared before the scan screen is added, so
                // it starts without the result of any earlier scan.
                ScanRepository scanRepository = userViewModel.tariffRepository;
                scanRepository.cardNumber.setValue(null);
                scanRepository.scanStatus.setValue(null);
                // Unlike case 15, this path adds ScanCardFragment (constructed with true) as an
                // onboarding fragment tagged ScanCard instead of navigating.
                FragmentExtensionsKt.addOnboardingFragment(fragment, new ScanCardFragment(true), "ScanCard");
                return;
            }
            case 8: {
                TelreFenFinishedFragment fragment = (TelreFenFinishedFragment) this.fragment;
                i_2.f(fragment, "this$0");
                FragmentExtensionsKt.popBackStackTo(fragment, R.id.tabFragment, false);
                return;
            }
            case 9: {
                TelreFenInstructionsFragment fragment = (TelreFenInstructionsFragment) this.fragment;
                i_2.f(fragment, "this$0");
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_remote_charge_instructions_to_charge_select_card);
                return;
            }
            case 10: {
                FavoritesListFragment fragment = (FavoritesListFragment) this.fragment;
                int initialState = FavoritesListFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // The fragment's renderMode is switched to FUEL first, and that same value is then
                // pushed to the activity map view model.
                fragment.renderMode = MapStationRendererMode.FUEL;
                ActivityMapViewModel mapViewModel = fragment.getActivityMapViewModel();
                MapStationRendererMode mapStationRendererMode = fragment.renderMode;
                if (mapStationRendererMode == null) {
                    i_2.l("renderMode");
                    throw null;
                }
                mapViewModel.setRendererMode(mapStationRendererMode);

                Context requireContext = fragment.requireContext();
                i_2.e(requireContext, "requireContext()");
                SharedPreferences preferences = PreferencesProvider.getPreferences(requireContext);
                i_2.e(preferences, "sharedPreferences");
                // Each write opens its own editor and calls apply(), which updates the in-memory
                // preferences at once and writes to disk in the background; together they turn off
                // the vehicle filter and every connector type.
                preferences.edit().putBoolean("filter_by_vehicle", false).apply();
                preferences.edit().putBoolean("conn_chademo", false).apply();
                preferences.edit().putBoolean("conn_css", false).apply();
                preferences.edit().putBoolean("conn_type1", false).apply();
                preferences.edit().putBoolean("conn_type2", false).apply();
                preferences.edit().putBoolean("conn_type3", false).apply();
                preferences.edit().putBoolean("conn_standard_household", false).apply();
                // The power range is reset to the full 0.0 to 300.0 span as explicit floats rather
                // than by removing the keys.
                preferences.edit().putFloat("minPower", 0.0f).apply();
                preferences.edit().putFloat("maxPower", 300.0f).apply();
                preferences.edit().putBoolean("availability", false).apply();
                // The acceptance-media keys are removed and then written as false in separate
                // apply() calls, so the stored end value is false; availability and the brand
                // filter are turned off alongside.
                preferences.edit().remove("acceptanceMediaApp").apply();
                preferences.edit().putBoolean("acceptanceMediaApp", false).apply();
                preferences.edit().remove("acceptanceMediaCard").apply();
                preferences.edit().putBoolean("acceptanceMediaCard", false).apply();
                preferences.edit().putBoolean("filterByBrand", false).apply();
                // The fuel stations are shown only after all filter writes have been queued.
                fragment.showFuelStations();
                return;
            }
            case 11: {
                PopupFragment fragment = (PopupFragment) this.fragment;
                i_2.f(fragment, "this$0");
                // The location is read as the favourites view model's current value, not observed,
                // so only the value at click time counts.
                LocationModel currentLocationOnMap = fragment.getFavouritesViewModel().location.getValue();
                // With no location value the click does nothing; otherwise its latitude and
                // longitude go to createMapsIntent and that intent is started.
                if (currentLocationOnMap != null) {
                    fragment.startActivity(AppHelpersKt.createMapsIntent(currentLocationOnMap.getLatitude(), currentLocationOnMap.getLongitude()));
                }
                return;
            }
            case 12: {
                BrandFragment fragment = (BrandFragment) this.fragment;
                i_2.f(fragment, "this$0");
                // The link comes from the simplify_future_cta_url string resource and opens
                // through a generic ACTION_VIEW intent, so the system picks the handling app.
                String string = fragment.getString(R.string.simplify_future_cta_url);
                i_2.e(string, "getString(R.string.simplify_future_cta_url)");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                return;
            }
            case 13: {
                ImprintFragment fragment = (ImprintFragment) this.fragment;
                i_2.f(fragment, "this$0");
                FragmentExtensionsKt.navigateSafely(fragment, R.id.imprint_to_terms);
                return;
            }
            case 14: {
                MyProfileFragment fragment = (MyProfileFragment) this.fragment;
                int initialState = MyProfileFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                FragmentManager fm = fragment.getChildFragmentManager();
                i_2.e(fm, "childFragmentManager");
                // The loading indicator is shown in the child fragment manager before the two
                // input fields are copied into the fragment and the current user is observed.
                AppHelpersKt.showLoading(fm);

                MyProfileBinding binding = fragment.binding;
                if (binding == null) {
                    i_2.l("binding");
                    throw null;
                }
                fragment.setFirstName(binding.nameInput.getText().toString());

                binding = fragment.binding;
                if (binding == null) {
                    i_2.l("binding");
                    throw null;
                }
                fragment.setLastName(binding.emailInput.getText().toString());
                LiveData liveData = fragment.getViewModel().getCurrentUser();
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                i_2.e(viewLifecycleOwner, "viewLifecycleOwner");
                // observeOnce is bound to the view lifecycle owner, and FragmentResultObserver in
                // mode 4 receives the current user value.
                ExtensionsKt.observeOnce(liveData, viewLifecycleOwner, new FragmentResultObserver(fragment, 4));
                return;
            }
            case 15: {
                RegistrationCardFragment fragment = (RegistrationCardFragment) this.fragment;
                i_2.f(fragment, "this$0");
                ChargeSessionViewModel chargeSessionViewModel = fragment.chargeSessionViewModel;
                if (chargeSessionViewModel == null) {
                    i_2.l("userViewModel");
                    throw null;
                }
                ScanRepository scanRepository = chargeSessionViewModel.tariffRepository;
                // As in case 7, the scan state is cleared first; this path then logs
                // registration_card_scan and navigates with action_card_to_scan_card.
                scanRepository.cardNumber.setValue(null);
                scanRepository.scanStatus.setValue(null);
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.registration_card_scan, fragment.getContext());
                FragmentExtensionsKt.navigateWithDirections(fragment, new ActionOnlyNavDirections(R.id.action_card_to_scan_card));
                return;
            }
            case 16: {
                RegistrationOTCVerificationFragment fragment = (RegistrationOTCVerificationFragment) this.fragment;
                i_2.f(fragment, "this$0");

                // The loading overlay is made visible before the email is read; the casts assume
                // these ids exist in the current view.
                ConstraintLayout cl_loading_overlay = (ConstraintLayout) fragment.requireView().findViewById(R.id.cl_loading_overlay);
                i_2.e(cl_loading_overlay, "cl_loading_overlay");
                cl_loading_overlay.setVisibility(0);
                // The email is taken from the text currently shown in tv_otc_following_email.
                String email = ((TextView) fragment.requireView().findViewById(R.id.tv_otc_following_email)).getText().toString();
                ResendOTPBody body = new ResendOTPBody(email);
                return;
            }
            case 17: {
                ScanCardFragment fragment = (ScanCardFragment) this.fragment;
                int initialState = ScanCardFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // The loading toast and indicator are shown and any connection-issue toast is
                // hidden before the capture starts, so the screen reflects the new attempt at
                // once.
                ConstraintLayout cl_loading_toast = (ConstraintLayout) fragment.requireView().findViewById(R.id.cl_loading_toast);
                i_2.e(cl_loading_toast, "cl_loading_toast");
                cl_loading_toast.setVisibility(0);
                LinearLayout ll_loading_indicator = (LinearLayout) fragment.requireView().findViewById(R.id.ll_loading_indicator);
                i_2.e(ll_loading_indicator, "ll_loading_indicator");
                ll_loading_indicator.setVisibility(0);
                ConstraintLayout cl_connection_issue_toast = (ConstraintLayout) fragment.requireView().findViewById(R.id.cl_connection_issue_toast);
                i_2.e(cl_connection_issue_toast, "cl_connection_issue_toast");
                cl_connection_issue_toast.setVisibility(8);
                ImageCapture imageCapture = fragment.imageCapture;
                // With no imageCapture no picture is taken; otherwise ScanCardImageCaptureCallback
                // receives the result through the main executor, so it runs on the UI thread.
                if (imageCapture != null) {
                    imageCapture.takePicture(ContextCompat.getMainExecutor(fragment.requireContext()), new ScanCardImageCaptureCallback(fragment));
                }
                return;
            }
            case 18: {
                UserAccountOverviewFragment fragment = (UserAccountOverviewFragment) this.fragment;
                i_2.f(fragment, "this$0");
                // The delete request is logged when the dialog opens, before the user answers it.
                AppHelpersKt.logEvent(FirebaseAnalyticsEvent.myaccount_deleteaccount, fragment.getContext());
                ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                confirmationDialog.show(fragment.getChildFragmentManager(), "overlay_confirmation_dialog");

                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                i_2.e(viewLifecycleOwner, "viewLifecycleOwner");
                // launchWhenStarted runs DeleteAccountConfirmationCoroutine only while the view
                // lifecycle is at least STARTED and suspends it below that; the coroutine gets the
                // same dialog instance that was just shown.
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new DeleteAccountConfirmationCoroutine(confirmationDialog, fragment, null));
                return;
            }
            default: {
                // Every index not matched above, including 19 and negatives, opens the
                // report_vehicle destination.
                VehicleListFragment fragment = (VehicleListFragment) this.fragment;
                i_2.f(fragment, "this$0");
                FragmentExtensionsKt.navigateSafely(fragment, R.id.report_vehicle);
                return;
            }
        }

    }
}
