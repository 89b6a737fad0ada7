/*
 * Handles LiveData emissions for seven screens, choosing the handler by the id given at
 * construction and casting the held screen and the value to that handler's types. The main
 * activity records the connection flag and may show a connection-lost dialog. The map redraws or
 * clears its selection, or shows its options overlay. The charging history switches between a
 * usable and an unavailable layout. The station list toggles its bottom sheet. The password screen
 * sets or clears an error. The login screen navigates according to the login source. Onboarding
 * opens the store page. The only state is the two final fields.
 */
package app.ui.base;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.OdometerTriggerSource;
import com.bravania.wl.ui.MainActivity;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.station.StationsListFragment;
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import com.bravania.wl.ui.fragments.user.LoginFragment;
import com.bravania.wl.ui.onboarding.OnboardingActivity;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import com.bravania.wl.viewmodel.login.LoginViewModel;

import app.databinding.ChangePasswordBindingBase;
import app.databinding.ScreenBinding;



import app.dialog.CustomConfirmationDialog;

import app.ui.handlers.ActionTabToOdometerInput;
import app.ui.handlers.ActionTabToOdometerInputNotif;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import java.util.Iterator;

import app.ui.observers.LoginVehicleObserver;

import androidx.navigation.ActionOnlyNavDirections;

import preferences.PreferenceHelper;


import app.ui.util.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import runtime.Checks;
import compat.CompatHelpers;

/**
 * LiveData observer shared by several screens; {@code $r8$classId} selects which screen's handler runs
 * and {@code f$0} holds that screen.
 */
public final class UiStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 MainActivity, 1 RefactoredMapFragment, 2
     * ChargingHistoryDashboardFragment, 3 StationsListFragment, 4 ChangePasswordFragment, 5
     * LoginFragment. Any other value is treated as OnboardingActivity.
     */
    public final int $r8$classId;
    /**
     * The screen the handler acts on. Its runtime type must match the class the chosen branch
     * casts to, or onChanged throws ClassCastException.
     */
    public final Object f$0;

    @Override
    public final void onChanged(Object result) {
        // 8 is View.GONE. Only the station list branch uses it, switching to 0 (View.VISIBLE) when
        // the sheet is not hidden.
        int visibility = 8;
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                Boolean set = (Boolean) result;
                int i2 = MainActivity.DEFAULT_VALUE;
                Checks.checkParameterNotNull(mainActivity, "this$0");
                ActivityMapViewModel mapViewModel = mainActivity.getMapViewModel();
                // A null flag fails this check instead of being stored.
                Checks.checkValueNotNull(set, "it");
                // The flag is stored before any dialog logic, so it is recorded even when no
                // dialog ends up being shown.
                mapViewModel.pendingRefresh = set;
                if (!set) {
                    AppHelpersKt.logCrashlyticsMessage("setUpConnectionLostObserver", "Connection OK");
                    return;
                }
                AppHelpersKt.logCrashlyticsMessage("setUpConnectionLostObserver", " Connection lost");
                AppHelpersKt.logCrashlyticsMessage("setUpConnectionLostObserver", "Showing dialog");
                // logger holds the CustomConfirmationDialog shown below. If it is unset, each read
                // fails through throwUninitialized.
                Fragment fragment = mainActivity.logger;
                boolean found = false;
                Fragment primaryFragment;
                FragmentManager childFragmentManager;
                Iterable fragments;
                Object match;
                if (fragment == null) {
                    Checks.throwUninitialized("connectionLostDialog");
                    throw null;
                } else if (fragment.isVisible() || (primaryFragment = mainActivity.getSupportFragmentManager().getPrimaryNavigationFragment()) == null || (childFragmentManager = primaryFragment.getChildFragmentManager()) == null || (fragments = childFragmentManager.getFragments()) == null) {
                    match = null;
                } else {
                    // Look for the tab host among the primary fragment's children
                    Iterator it = fragments.iterator();
                    // The loop stops at the first TabFragment child. When there is none, match
                    // ends as null.
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (((Fragment) match) instanceof TabFragment) {
                            break;
                        }
                    }
                }
                if (match != null) {
                    found = true;
                }
                // Without a TabFragment among the children, the lost connection is logged and
                // stored but no dialog appears.
                if (!found) {
                    return;
                }
                Fragment fragment2 = mainActivity.logger;
                if (fragment2 == null) {
                    Checks.throwUninitialized("connectionLostDialog");
                    throw null;
                } else if (fragment2.isVisible()) {
                    return;
                } else {
                    CustomConfirmationDialog customConfirmationDialog = mainActivity.logger;
                    if (customConfirmationDialog != null) {
                        // showDialogOnce receives the activity and the tag "MainActivity" together
                        // with the dialog.
                        AppHelpersKt.showDialogOnce(customConfirmationDialog, mainActivity, "MainActivity");
                        return;
                    }
                    Checks.throwUninitialized("connectionLostDialog");
                    throw null;
                }
            case 1:
                RefactoredMapFragment refactoredMapFragment = (RefactoredMapFragment) this.f$0;
                Boolean shouldRefresh = (Boolean) result;
                int i3 = RefactoredMapFragment.FLAG_NONE;
                Checks.checkParameterNotNull(refactoredMapFragment, "this$0");
                // A null flag fails here.
                Checks.checkValueNotNull(shouldRefresh, "it");
                // When the refresh flag is true and pendingRefresh is set, the selected location
                // and fuel station are cleared without redrawing. Otherwise CHARGE mode draws
                // charge stations, and any other mode, including no value, draws fuel stations.
                if (shouldRefresh.booleanValue()) {
                    if (refactoredMapFragment.getMapViewModel().pendingRefresh) {
                        refactoredMapFragment.getMapViewModel().unselectLocation();
                        refactoredMapFragment.getMapViewModel().unselectFuelStation();
                        return;
                    } else if (refactoredMapFragment.getMapViewModel().rendererMode.getValue() == MapStationRendererMode.CHARGE) {
                        refactoredMapFragment.showChargeStations();
                        return;
                    } else {
                        refactoredMapFragment.showFuelStations();
                        return;
                    }
                } else {
                    View view = refactoredMapFragment.mapOptionsOverlay;
                    if (view != null) {
                        // A false flag makes the options overlay visible. Nothing in this branch
                        // hides it again on true.
                        view.setVisibility(0);
                        return;
                    } else {
                        Checks.throwUninitialized("mapOptionsOverlay");
                        throw null;
                    }
                }
            case 2:
                ChargingHistoryDashboardFragment chargingHistoryDashboardFragment = (ChargingHistoryDashboardFragment) this.f$0;
                User user = (User) result;
                int i4 = ChargingHistoryDashboardFragment.NONE;
                Checks.checkParameterNotNull(chargingHistoryDashboardFragment, "this$0");
                // A non-null user restores the usable layout and may fetch records. A null user
                // falls through to the unavailable layout below.
                if (user != null) {
                    ScreenBinding screenBinding = chargingHistoryDashboardFragment.binding;
                    if (screenBinding != null) {
                        // 4 is View.INVISIBLE, which hides the view but keeps its space in the
                        // layout.
                        screenBinding.clChargingHistoryDashboardRvLoader.setVisibility(4);
                        ScreenBinding screenBinding2 = chargingHistoryDashboardFragment.binding;
                        if (screenBinding2 != null) {
                            screenBinding2.overlayLayout.setVisibility(4);
                            ScreenBinding screenBinding3 = chargingHistoryDashboardFragment.binding;
                            if (screenBinding3 != null) {
                                screenBinding3.firstButton.setEnabled(true);
                                ScreenBinding screenBinding4 = chargingHistoryDashboardFragment.binding;
                                if (screenBinding4 != null) {
                                    // Alpha 255 restores full opacity after the null-user branch
                                    // has dimmed the button to 127.
                                    screenBinding4.firstButton.getBackground().setAlpha(255);
                                    ScreenBinding screenBinding5 = chargingHistoryDashboardFragment.binding;
                                    if (screenBinding5 != null) {
                                        screenBinding5.secondButton.setEnabled(true);
                                        ScreenBinding screenBinding6 = chargingHistoryDashboardFragment.binding;
                                        if (screenBinding6 != null) {
                                            screenBinding6.secondButton.getBackground().setAlpha(255);
                                            ScreenBinding screenBinding7 = chargingHistoryDashboardFragment.binding;
                                            if (screenBinding7 != null) {
                                                screenBinding7.clChargingHistoryDashboardRvLoader.setVisibility(4);
                                                ScreenBinding screenBinding8 = chargingHistoryDashboardFragment.binding;
                                                if (screenBinding8 != null) {
                                                    screenBinding8.listLayout.setVisibility(0);
                                                    PreferenceHelper preferenceHelper = chargingHistoryDashboardFragment.preferenceHelper;
                                                    if (preferenceHelper != null) {
                                                        // Records are fetched only when the stored
                                                        // "filtered" preference is false, or missing and so
                                                        // read as false. When it is true, this branch
                                                        // fetches nothing.
                                                        if (!preferenceHelper.sharedPreferences.getBoolean("filtered", false)) {
                                                            chargingHistoryDashboardFragment.fetchChargeRecords(false);
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    Checks.throwUninitialized("preferenceHelper");
                                                    throw null;
                                                }
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // requireContext throws IllegalStateException if the fragment is not attached,
                // before any view is changed.
                Context requireContext = chargingHistoryDashboardFragment.requireContext();
                Checks.checkValueNotNull(requireContext, "requireContext()");
                ScreenBinding screenBinding9 = chargingHistoryDashboardFragment.binding;
                if (screenBinding9 != null) {
                    // The loader is shown while the overlay, body and list are hidden.
                    screenBinding9.clChargingHistoryDashboardRvLoader.setVisibility(0);
                    ScreenBinding screenBinding10 = chargingHistoryDashboardFragment.binding;
                    if (screenBinding10 != null) {
                        screenBinding10.overlayLayout.setVisibility(4);
                        ScreenBinding screenBinding11 = chargingHistoryDashboardFragment.binding;
                        if (screenBinding11 != null) {
                            screenBinding11.bodyLayout.setVisibility(4);
                            ScreenBinding screenBinding12 = chargingHistoryDashboardFragment.binding;
                            if (screenBinding12 != null) {
                                screenBinding12.recyclerView.setVisibility(4);
                                ScreenBinding screenBinding13 = chargingHistoryDashboardFragment.binding;
                                if (screenBinding13 != null) {
                                    // Both layouts get a solid grey tint from the resource colour,
                                    // resolved through the fragment's context.
                                    screenBinding13.contentLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext, R.color.chargingHistoryUnavailableGrey)));
                                    ScreenBinding screenBinding14 = chargingHistoryDashboardFragment.binding;
                                    if (screenBinding14 != null) {
                                        screenBinding14.detailLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext, R.color.chargingHistoryUnavailableGrey)));
                                        ScreenBinding screenBinding15 = chargingHistoryDashboardFragment.binding;
                                        if (screenBinding15 != null) {
                                            screenBinding15.firstButton.setEnabled(false);
                                            ScreenBinding screenBinding16 = chargingHistoryDashboardFragment.binding;
                                            if (screenBinding16 != null) {
                                                // 127 is about half of 255, so the disabled buttons
                                                // appear dimmed.
                                                screenBinding16.firstButton.getBackground().setAlpha(127);
                                                ScreenBinding screenBinding17 = chargingHistoryDashboardFragment.binding;
                                                if (screenBinding17 != null) {
                                                    screenBinding17.secondButton.setEnabled(false);
                                                    ScreenBinding screenBinding18 = chargingHistoryDashboardFragment.binding;
                                                    if (screenBinding18 != null) {
                                                        screenBinding18.secondButton.getBackground().setAlpha(127);
                                                        // The filter stays disabled until
                                                        // FragmentDataObserver's records branch calls
                                                        // setFilterEnabled(true).
                                                        chargingHistoryDashboardFragment.setFilterEnabled(false);
                                                        return;
                                                    }
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Checks.throwUninitialized("binding");
                throw null;
            case 3:
                StationsListFragment stationsListFragment = (StationsListFragment) this.f$0;
                Boolean isHidden = (Boolean) result;
                int i5 = StationsListFragment.INITIAL_VALUE;
                Checks.checkParameterNotNull(stationsListFragment, "this$0");
                // requireView throws if the fragment has no view. The bottom sheet must exist, or
                // the null check fails.
                LinearLayout linearLayout = (LinearLayout) stationsListFragment.requireView().findViewById(R.id.llBottomSheet);
                Checks.checkValueNotNull(linearLayout, "llBottomSheet");
                // isHidden is unboxed directly, so a null emission throws. true gives GONE, false
                // gives VISIBLE.
                if (!isHidden.booleanValue()) {
                    visibility = 0;
                }
                linearLayout.setVisibility(visibility);
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.f$0;
                Boolean isError = (Boolean) result;
                int i6 = ChangePasswordFragment.DEFAULT_VALUE;
                Checks.checkParameterNotNull(changePasswordFragment, "this$0");
                // A null flag fails here.
                Checks.checkValueNotNull(isError, "it");
                // true shows the "current password empty" string resource as the error. false sets
                // the error text to an empty string.
                if (isError.booleanValue()) {
                    ChangePasswordBindingBase changePasswordBindingBase = changePasswordFragment.binding;
                    if (changePasswordBindingBase != null) {
                        changePasswordBindingBase.currentPasswordLayout.setError(changePasswordFragment.getString(R.string.account_management_current_password_empty));
                        return;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                ChangePasswordBindingBase changePasswordBindingBase2 = changePasswordFragment.binding;
                if (changePasswordBindingBase2 != null) {
                    changePasswordBindingBase2.currentPasswordLayout.setError("");
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            case 5:
                LoginFragment loginFragment = (LoginFragment) this.f$0;
                User user2 = (User) result;
                int i7 = LoginFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull(loginFragment, "this$0");
                // A login result is acted on only when the user is non-null and pendingLogin is
                // false. Otherwise nothing happens.
                if (user2 != null && !loginFragment.pendingLogin) {
                    LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                    Application application = loginFragment.application;
                    if (application != null) {
                        // Retrieving the device token starts before any navigation. An unset
                        // application fails through throwUninitialized instead.
                        loginViewModel.retrieveDeviceToken(application, user2);
                        FragmentUtils.hideKeyboard(loginFragment);
                        LoginSource loginSource = loginFragment.getLoginViewModel().getLoginSource();
                        // The onboarding check comes first, so an onboarding login only navigates
                        // up, whatever the login source.
                        if (loginFragment.isOnboard()) {
                            FragmentExtensionsKt.navigateUp(loginFragment);
                            return;
                        } else if (loginSource == LoginSource.MY_CARDS) {
                            FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionOnlyNavDirections(R.id.action_tabFragment_to_my_cards));
                            return;
                        } else if (loginSource == LoginSource.VEHICLE) {
                            LifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
                            Checks.checkValueNotNull(viewLifecycleOwner, "viewLifecycleOwner");
                            // The follow-up runs in the view lifecycle scope, so it is cancelled
                            // when the fragment's view is destroyed. Any navigation for this
                            // source is left to LoginVehicleObserver.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginVehicleObserver(loginFragment, null));
                            return;
                        } else {
                            // The filter, charging history and details sources each pop back once
                            // and then reach the final return of the method.
                            if (loginSource == LoginSource.FILTER) {
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.it_filter, false);
                            } else if (loginSource == LoginSource.CHARGING_HISTORY) {
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.charging_history_dashboard, false);
                            } else if (loginSource == LoginSource.DETAILS) {
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.login, true);
                            } else if (loginSource == LoginSource.ODOMETER) {
                                // Both odometer sources pop to the tab screen and open odometer
                                // input with the timebased trigger value.
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                                String value = OdometerTriggerSource.timebased.getValue();
                                Checks.checkParameterNotNull(value, "trigger");
                                FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionTabToOdometerInput(value));
                                return;
                            } else if (loginSource == LoginSource.ODOMETER_NOTIFICATION) {
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                                String value2 = OdometerTriggerSource.timebased.getValue();
                                Checks.checkParameterNotNull(value2, "trigger");
                                FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionTabToOdometerInputNotif(value2));
                                // Only the notification source clears the login source afterwards.
                                // The plain odometer source keeps it set.
                                loginFragment.getLoginViewModel().setLoginSource(null);
                                return;
                            } else {
                                // Any other source, including null, removes the login fragment for
                                // getSource() and then pops back to the tab screen.
                                FragmentExtensionsKt.removeLoginFragment(loginFragment, loginFragment.getSource());
                                FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                                return;
                            }
                        }
                    } else {
                        Checks.throwUninitialized("application");
                        throw null;
                    }
                }
                return;
            default:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.f$0;
                Boolean isReady = (Boolean) result;
                int i8 = OnboardingActivity.INITIAL_PAGE_INDEX;
                Checks.checkParameterNotNull(onboardingActivity, "this$0");
                // A null flag fails here. false does nothing.
                Checks.checkValueNotNull(isReady, "it");
                if (isReady.booleanValue()) {
                    onboardingActivity.openPlayStore();
                    return;
                }
                return;
        }
    }

    /**
     * Stores the branch id and the screen without checking that they match. A mismatch surfaces
     * only as a cast failure in onChanged.
     */
    public UiStateObserver(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
