/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer clickType, and onClick uses that integer to pick a switch branch. The
 * branch casts target to the screen type it expects and performs that screen's action: logging an
 * analytics event, navigating, showing a dialog, changing views or starting view-model work. The
 * pairing is fixed at construction, so whoever creates an instance must pass a target whose type
 * matches the branch for its clickType. A mismatch shows up as a ClassCastException only when the
 * view is clicked. Values 0 to 16 select their own branches, and every other value falls to the
 * vehicle-selection branch.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.bravania.bp.R;
import com.bravania.wl.domain.CardValidationStatus;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.ui.MainActivity;
import com.bravania.wl.ui.components.DatePickerComponent;
import com.bravania.wl.ui.fragments.FilterFragment;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryFilterFragment;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;
import com.bravania.wl.ui.fragments.mycards.MyCardsFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.station.ScannerFragment;
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleSelectedFragment;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;


import app.databinding.FilterDialogBinding;
import app.databinding.PortalUserLoginBinding;
import app.databinding.RegistrationCardBaseBinding;
import app.databinding.RegistrationCardBinding;

import app.dialog.FarFromEvseDialog;
import app.dialog.NoDefaultCardDialog;

import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.FragmentClickListener2;

import app.ui.util.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import app.onboarding.RegistrationCardFragment2;

import preferences.PreferenceHelper;

import app.registration.jobs.InsertPendingUserContinuation;


import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import vehicle.VehicleSelectionHolder;

import java.util.Collection;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 16, negatives included, runs the
     * default branch.
     */
    public final int clickType;
    /**
     * Screen or dialog the chosen branch acts on; this reference is kept for as long as the
     * listener stays attached to a view.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        int index = clickType;
        // Scratch int reused with different meanings: a navigation destination id in case 2, an
        // emptiness flag in case 9, and the value 0 handed to FragmentClickListener2 in case 4.
        int flagNone = 0;
        switch (index) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // Each branch starts with this check, so a null target fails here before any
                // screen work is done.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 1: {
                FilterFragment fragment = (FilterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The station-mode style is applied before the renderer mode changes to FUEL.
                fragment.applyStationModeStyle();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_fuel, fragment.getContext());
                fragment.getMapViewModel().setRendererMode(MapStationRendererMode.FUEL);
                break;
            }
            case 2: {
                MenuFragment fragment2 = (MenuFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_myvehicle, fragment2.getContext());
                // Three outcomes. A logged-out user goes to the vehicle login. A logged-in user
                // with a vehicle goes to that vehicle's detail with its id. A logged-in user
                // without a vehicle goes to the user-vehicle destination.
                if (!fragment2.getActivityViewModel().isLoggedIn()) {
                    PreferenceHelper preferenceHelper = fragment2.preferenceHelper;
                    // An unset preferenceHelper throws UninitializedPropertyAccessException; the
                    // throw null after it is never reached because that call already throws.
                    if (preferenceHelper != null) {
                        // Recording LoginSource.VEHICLE before navigating to login lets the login
                        // flow know where it was started from.
                        preferenceHelper.setLoginSource(LoginSource.VEHICLE);
                        ((DrawerLayout) fragment2.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                        flagNone = R.id.action_tabFragment_to_vehicle_login;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                } else if (fragment2.getActivityViewModel().userVehicle.getValue() != null) {
                    ((DrawerLayout) fragment2.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                    try {
                        Vehicle vehicle = (Vehicle) fragment2.getActivityViewModel().userVehicle.getValue();
                        // The LiveData value is read a second time here, so it is checked again
                        // rather than relying on the earlier null test.
                        Intrinsics.checkNotNull(vehicle);
                        int vehicleId = vehicle.getVehicleID();
                        NavController navController = androidx.activity.m_2.d(fragment2);
                        Bundle bundle = new Bundle();
                        // The vehicle id travels in the bundle under the key "vehicleId" for the
                        // vehicle-selected destination.
                        bundle.putInt("vehicleId", vehicleId);
                        navController.navigate(R.id.action_tabFragment_to_vehicle_selected, bundle);
                    } catch (IllegalArgumentException e) {
                        Logger2.instance.logException(e);
                    }
                    // This break skips the shared navigateSafely call below, because navigation
                    // already happened with a bundle.
                    break;
                } else {
                    ((DrawerLayout) fragment2.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                    flagNone = R.id.action_tabFragment_to_user_vehicle;
                }
                // Reached only from the logged-out and no-vehicle paths, with flagNone holding the
                // destination chosen there.
                FragmentExtensionsKt.navigateSafely(fragment2, flagNone);
                break;
            }
            case 3: {
                RefactoredMapFragment fragment3 = (RefactoredMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // getValue() is dereferenced directly. An empty card list shows the
                // no-default-card dialog and resets the view-model state instead of opening the
                // scanner.
                if (fragment3.getUser_vm().getOtherCards().getValue().isEmpty()) {
                    new NoDefaultCardDialog().show(fragment3.getChildFragmentManager(), "overlay_no_default_card_dialog");
                    fragment3.telreFenViewModel.getValue().resetState();
                } else {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_qrcode_scan, fragment3.getContext());
                    FragmentExtensionsKt.navigateSafely(fragment3, R.id.action_tabFragment_to_scanner);
                }
                break;
            }
            case 4: {
                Fragment fragment4 = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Context requireContext = fragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = fragment4.getString(R.string.search_clear_all_confirmation_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.searc\u2026r_all_confirmation_title)");
                String string2 = fragment4.getString(R.string.search_clear_all_confirmation_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.searc\u2026ar_all_confirmation_text)");
                // flagNone is still 0 at this point, so the listener is built with 0.
                FragmentClickListener2 fragmentClickListener2 = new FragmentClickListener2(fragment4, flagNone);
                String string3 = fragment4.getString(R.string.common_yes);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.common_yes)");
                DialogCancelListener dialogCancelListener2 = DialogCancelListener.SEARCH_CANCEL;
                // Builds a yes/no confirmation for clearing search; cancelling is routed through
                // DialogCancelListener.SEARCH_CANCEL.
                AppHelpersKt.buildConfirmDialog(requireContext, string, string2, fragmentClickListener2, string3, dialogCancelListener2, fragment4.getString(R.string.common_no)).show();
                break;
            }
            case 5: {
                ChargingHistoryDashboardFragment fragment5 = (ChargingHistoryDashboardFragment) target;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.charginghistory_search, fragment5.getContext());
                FragmentExtensionsKt.navigateSafely(fragment5, R.id.action_charging_history_dashboard_to_search);
                break;
            }
            case 6: {
                ChargingHistoryFilterFragment fragment6 = (ChargingHistoryFilterFragment) target;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // The binding is read three times and each read is checked; if it was never set,
                // UninitializedPropertyAccessException is thrown.
                FilterDialogBinding filterDialogBinding = fragment6.binding;
                if (filterDialogBinding != null) {
                    filterDialogBinding.checkBoxFirst.setChecked(false);
                    FilterDialogBinding filterDialogBinding2 = fragment6.binding;
                    if (filterDialogBinding2 != null) {
                        filterDialogBinding2.checkBoxSecond.setChecked(false);
                        FilterDialogBinding filterDialogBinding3 = fragment6.binding;
                        if (filterDialogBinding3 != null) {
                            filterDialogBinding3.checkBoxThird.setChecked(false);
                            ((AppCompatSpinner) fragment6.requireView().findViewById(R.id.spinner_charging_history_filter_timeframe)).setSelection(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                FarFromEvseDialog dialog = (FarFromEvseDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // farState is set to true before dismissing, so observers receive the choice even
                // though the dialog is closing.
                dialog.getFarState().setValue(Boolean.TRUE);
                dialog.dismiss();
                break;
            }
            case 8: {
                HelpCenterFragment fragment7 = (HelpCenterFragment) target;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                FragmentExtensionsKt.navigateSafely(fragment7, R.id.action_tabFragment_to_about);
                break;
            }
            case 9: {
                MyCardsFragment fragment8 = (MyCardsFragment) target;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                Collection collection = (Collection) fragment8.getUserViewModel().getMatchingCards().getValue();
                // A null or empty list sets the flag to 1 and blocks navigation. For example, two
                // matching cards leave it at 0 and open the expired-cards screen.
                if (collection == null || collection.isEmpty()) {
                    flagNone = 1;
                }
                if (flagNone == 0) {
                    FragmentExtensionsKt.navigateSafely(fragment8, R.id.myExpiredCardsFragment);
                }
                break;
            }
            case 10: {
                OdometerInputFragment fragment9 = (OdometerInputFragment) target;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                // The keyboard is hidden before navigating so it does not remain over the odometer
                // scanner.
                FragmentUtils.hideKeyboard(fragment9);
                FragmentExtensionsKt.navigateSafely(fragment9, R.id.action_odometer_input_to_odometer_scanner);
                break;
            }
            case 11: {
                OdometerInputNotificationFragment fragment10 = (OdometerInputNotificationFragment) target;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                FragmentExtensionsKt.navigateSafely(fragment10, R.id.action_charge_select_card_to_select_card);
                break;
            }
            case 12: {
                RegistrationCardFragment2 fragment11 = (RegistrationCardFragment2) target;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                RegistrationCardBaseBinding registrationCardBaseBinding = fragment11.binding;
                if (registrationCardBaseBinding != null) {
                    // 4 is View.INVISIBLE: the card layout is hidden but keeps its layout space.
                    registrationCardBaseBinding.cardLayout.setVisibility(4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 13: {
                ScannerFragment fragment12 = (ScannerFragment) target;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                FragmentExtensionsKt.navigateUp(fragment12);
                break;
            }
            case 14: {
                PortalUserLoginFragment fragment13 = (PortalUserLoginFragment) target;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                PortalUserLoginBinding portalUserLoginBinding = fragment13.binding;
                if (portalUserLoginBinding != null) {
                    // performClick toggles the switch and runs its listeners as if the user had
                    // tapped it.
                    portalUserLoginBinding.collectDataSwitch.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
            case 15: {
                RegistrationCardFragment fragment14 = (RegistrationCardFragment) target;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                // Only VALIDATED continues; any other status, including null, shows a toast about
                // the card number length.
                if (fragment14.getViewModel().cardValidationStatus.getValue() == CardValidationStatus.VALIDATED) {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.sign_up, fragment14.getContext());
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_notregistered, fragment14.getContext());
                    ConstraintLayout view = (ConstraintLayout) fragment14.findLoadingOverlay(R.id.cl_loading_overlay);
                    Intrinsics.checkNotNullExpressionValue(view, "cl_loading_overlay");
                    // 0 is View.VISIBLE: the loading overlay appears before the availability
                    // request starts.
                    view.setVisibility(0);
                    RegistrationCardBinding binding = fragment14.binding;
                    if (binding != null) {
                        String year = ((DatePickerComponent) binding.scrollContainer.findViewById(R.id.component_registration_card_date_picker)).getYear();
                        RegistrationCardBinding binding2 = fragment14.binding;
                        if (binding2 != null) {
                            // The expiry day is derived from the year and month picked in the date
                            // picker, then passed together with the email field text to
                            // checkCardAvailability.
                            String day = AppHelpersKt.getLastDayOfMonth(year, ((DatePickerComponent) binding2.scrollContainer.findViewById(R.id.component_registration_card_date_picker)).getMonth());
                            RegistrationCardViewModel viewModel = fragment14.getViewModel();
                            RegistrationCardBinding binding3 = fragment14.binding;
                            if (binding3 != null) {
                                viewModel.checkCardAvailability(binding3.emailField.getText().toString(), day);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Context context = fragment14.getContext();
                    String string4 = fragment14.getString(R.string.login_card_number_not_the_correct_length);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.login\u2026r_not_the_correct_length)");
                    AppHelpersKt.showToast(context, string4, 1);
                }
                break;
            }
            case 16: {
                RegistrationUserFragment fragment15 = (RegistrationUserFragment) target;
                Intrinsics.checkNotNullParameter(fragment15, "this$0");
                RegistrationOTCViewModel otcViewModel = fragment15.otcViewModel.getValue();
                // launch returns at once. The pending-user insert runs in the view model's scope,
                // so navigation below does not wait for it, and the insert is cancelled if the
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(otcViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertPendingUserContinuation(otcViewModel, null));
                boolean zIsOnboarding = fragment15.isOnboarding;
                if (zIsOnboarding) {
                    // zIsOnboarding is always true in this branch, so the password fragment is
                    // built in onboarding mode and added through the onboarding container rather
                    // than the nav graph.
                    FragmentExtensionsKt.addOnboardingFragment(fragment15, new RegistrationPasswordFragment(zIsOnboarding), "registrationPasswordFragment");
                    break;
                } else {
                    androidx.activity.m_2.d(fragment15).navigate(R.id.action_registration_user_to_registration_password, null);
                    break;
                }
            }
            default: {
                VehicleSelectedFragment fragment16 = (VehicleSelectedFragment) target;
                Intrinsics.checkNotNullParameter(fragment16, "this$0");
                VehicleSelectionHolder companion = VehicleSelectionHolder.INSTANCE;
                Objects.requireNonNull(companion);
                // A null pendingFlag value is treated as false.
                Boolean boolD = VehicleSelectionHolder.pendingFlag.getValue();
                if (boolD == null) {
                    boolD = Boolean.FALSE;
                }
                // When a selection is pending, the pending state is set again and no navigation
                // happens; otherwise the user goes to the vehicles destination.
                if (boolD.booleanValue()) {
                    companion.setPending(true);
                    break;
                } else {
                    FragmentExtensionsKt.navigateSafely(fragment16, R.id.vehicles);
                    break;
                }
            }
        }
    }

    /**
     * The target comes first and clickType second; clickType must match target's type as the
     * branches require.
     */
    public ClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}
