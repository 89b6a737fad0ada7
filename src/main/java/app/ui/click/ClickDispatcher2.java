/*
 * Routes clicks from many screens through one listener class: each instance pairs a target object
 * with a case index, and onClick switches on that index, casts the target to the screen type that
 * branch expects and runs that screen's action. The actions hide or show views, open or close the
 * navigation drawer, log analytics events, navigate, write a preference, take a camera picture, or
 * start coroutines for a password reset and an OTP info hider. No state is shared between
 * branches, and each one touches only its own target. The index and target must be paired to
 * match, because a target of the wrong type makes the cast throw ClassCastException on the first
 * click.
 */
package app.ui.click;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravania.bp.R;
import com.bravania.wl.RegistrationOtpFragment;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.OdometerTriggerSource;
import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.domain.VerifyOtpBody;
import com.bravania.wl.ui.MainActivity;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment;
import com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerCameraFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerPromptDialog;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.ui.fragments.user.MyChargeCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;

import app.viewmodel.coroutines2.MapType;
import app.ui.cards.ChargeSelectCardToOdometerInputAction;
import app.ui.util.FragmentUtils;
import app.fuelstation.popup.FuelStationDetailsFragment;
import app.ui.observers.DistanceUnitsSelectorSheet;
import app.ui.observers.OtpEmailInfoHider;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import app.databinding.CheckableItemBinding;
import app.databinding.ForgotPasswordOtpBinding;
import app.databinding.RegisterOtpLayoutBindingBase;
import app.databinding.RegistrationCardBinding;
import app.ui.handlers.ActionTabToOdometerInputNotif;
import app.charging.HiltChargingHistoryDashboardFragment;
import app.dialog.DriveSafelyDialog;
import app.dialog.TelreFenFinishDialog;
import app.viewmodel.ChargeSessionViewModel;
import preferences.PreferenceHelper;
import forgotpassword.jobs.ResetPasswordJob;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.navigation.NavDirections;
import androidx.lifecycle.ViewModelKt;
import java.util.concurrent.CancellationException;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.core.view.GravityCompat;
import h6.y8_2;

/**
 * Both fields are final and onClick keeps nothing between calls, so one instance can be set on a
 * view and serve every click on it.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 16 each pick a specific action, and any other value,
     * negative ones included, falls through to the default branch, which expects a
     * RegistrationOTCVerificationFragment.
     */
    public final int caseIndex;
    /**
     * The screen or dialog the action works on; its runtime type must match what the branch for
     * caseIndex casts to, for example index 1 needs a MainActivity and index 14 a
     * DistanceUnitsSelectorSheet.
     */
    public final Object target;

    /**
     * Target comes first, then the index; nothing is checked here, so a wrong pairing only shows
     * up when the view is clicked.
     */
    public ClickDispatcher2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The clicked view is used only by case 10, which disables it; every other branch works purely
     * on the target.
     */
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                RegistrationOtpFragment owner = (RegistrationOtpFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RegisterOtpLayoutBindingBase binding = owner.binding;
                // UninitializedPropertyAccessException is thrown inside the helper, so the throw
                // null after it never runs and only satisfies Java's flow analysis; the same
                // pattern guards every lateinit read below.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, so the request-again row disappears but keeps its space in
                // the layout.
                binding.requestAgainLayout.setVisibility(4);
                return;
            }
            case 1: {
                MainActivity owner = (MainActivity) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DrawerLayout drawer = owner.drawerLayout;
                if (drawer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                    throw null;
                }
                // Three-way toggle: an open drawer is closed first; with the drawer closed but the
                // menu showing, the tap acts like Back; otherwise the drawer opens from the start
                // edge, which is the left side in left-to-right layouts.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    DrawerLayout drawerInner = owner.drawerLayout;
                    if (drawerInner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerInner.closeDrawers();
                } else if (owner.isMenuShown()) {
                    owner.onBackPressed();
                } else {
                    DrawerLayout drawerInner = owner.drawerLayout;
                    if (drawerInner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                        throw null;
                    }
                    drawerInner.openDrawer(GravityCompat.START);
                }
                return;
            }
            case 2: {
                Fragment owner = (MenuFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Logs the FAQ event, closes the drawer looked up in the hosting activity's view
                // tree, then navigates to the help center; an activity layout without
                // R.id.drawerLayout would make the closeDrawers call fail on a null view.
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_faq, owner.getContext());
                ((DrawerLayout) owner.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                FragmentExtensionsKt.navigateSafely(owner, R.id.action_tabFragment_to_help_center);
                return;
            }
            case 3: {
                RefactoredMapFragment owner = (RefactoredMapFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_normal_mode, owner.getContext());
                // Only the map type LiveData changes here, so any redraw is left to its observers;
                // setValue must run on the main thread, which holds inside a click callback.
                ActivityMapViewModel model = owner.getMapViewModel();
                MapType mapType = MapType.NORMAL;
                Objects.requireNonNull(model);
                model.getMapType().setValue(mapType);
                return;
            }
            case 4: {
                TabFragment owner = (TabFragment) target;
                int defaultState = TabFragment.defaultState;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The overlay, the child map fragment and the view model's overlay state are all
                // cleared before the search screen is shown.
                owner.hideMapOverlay();
                owner.removeChildMapFragment();
                owner.getActivityMapViewModel().clearMapOverlay();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_search, owner.getContext());
                FragmentExtensionsKt.hideToolbarFor(owner);
                FragmentManager childFragmentManager = owner.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // A new SearchFragment is built on each tap and placed in R.id.search_container
                // through the child fragment manager, not the activity's, under the tag
                // "search_list".
                FragmentExtensionsKt.replaceWithAnimation(childFragmentManager, R.id.search_container, new SearchFragment(), "search_list");
                return;
            }
            case 5: {
                HiltChargingHistoryDashboardFragment owner = (ChargingHistoryDashboardFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The filter event is logged before navigation, so it is recorded for every tap
                // that reaches this branch.
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.charginghistory_filter, owner.getContext());
                FragmentExtensionsKt.navigateSafely(owner, R.id.action_charging_history_dashboard_to_filter);
                return;
            }
            case 6: {
                DriveSafelyDialog owner = (DriveSafelyDialog) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CheckableItemBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The preference is written only when the box is ticked; whether or not it is
                // ticked, the toolbar comes back and the dialog closes.
                if (binding.checkBox.isChecked()) {
                    PreferenceHelper preferenceHelper = owner.preferenceStore;
                    if (preferenceHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                    // The key is removed and then stored in two separate apply() edits; apply
                    // writes to disk asynchronously, but the in-memory preferences reflect the
                    // final string at once.
                    preferenceHelper.sharedPreferences.edit().remove("drivingSafetyAppVersion").apply();
                    preferenceHelper.sharedPreferences.edit().putString("drivingSafetyAppVersion", "3.17.0").apply();
                }
                // The toolbar is restored before dismiss while the dialog is still attached, since
                // requireActivity throws IllegalStateException once the fragment has no activity.
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                FragmentExtensionsKt.showToolbar(activity);
                owner.dismiss();
                return;
            }
            case 7: {
                TelreFenFinishDialog owner = (TelreFenFinishDialog) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // isLoading is set to true before dismissing, so observers of that LiveData see
                // the change even as the dialog closes.
                owner.isLoading().setValue(Boolean.TRUE);
                owner.dismiss();
                return;
            }
            case 8: {
                ForgotPasswordOTPFragment owner = (ForgotPasswordOTPFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager childFragmentManager = owner.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                AppHelpersKt.showLoading(childFragmentManager);
                ForgotPasswordOtpBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String codeValue = binding.otpInput.getCodeValue();
                // Only a complete six-character code is sent: a five-character entry skips the
                // request, while an entry such as 123456 builds the body and starts the reset.
                if (codeValue.length() == 6) {
                    // otpCode and newPassword are read from the view model's LiveData;
                    // checkNotNull throws if either holds null, so both must be set before this
                    // button can succeed.
                    Object value = owner.getViewModel().otpCode.getValue();
                    Intrinsics.checkNotNull(value);
                    String storedCode = (String) value;
                    Object value1 = owner.getViewModel().newPassword.getValue();
                    Intrinsics.checkNotNull(value1);
                    String newPasswordValue = (String) value1;
                    // The stored code comes first, the typed code second, then the new password,
                    // false and two fixed strings; this order must match VerifyOtpBody's
                    // constructor parameters.
                    VerifyOtpBody body = new VerifyOtpBody(storedCode, codeValue, newPasswordValue, false, "3.17.0", "bp");
                    ForgotPasswordOTPViewModel model = owner.getViewModel();
                    Objects.requireNonNull(model);
                    // The reset runs as ResetPasswordJob in viewModelScope, so onClick returns at
                    // once and the request is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordJob(model, body, null));
                }
                return;
            }
            case 9: {
                ChargeSelectCardFragment owner = (ChargeSelectCardFragment) target;
                int defaultIndex = ChargeSelectCardFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentExtensionsKt.navigateWithDirections(owner, new ChargeSelectCardToOdometerInputAction());
                return;
            }
            case 10: {
                OdometerCameraFragment owner = (OdometerCameraFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireView throws if the fragment has no view yet, so this branch only works
                // while the camera screen is laid out.
                View loadingToast = owner.requireView().findViewById(R.id.cl_loading_toast);
                Intrinsics.checkNotNullExpressionValue(loadingToast, "cl_loading_toast");
                // 0 is View.VISIBLE, so the loading toast shows while the picture is being taken.
                loadingToast.setVisibility(0);
                Camera camera = owner.getCamera();
                if (camera == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCamera");
                    throw null;
                }
                // Shutter and raw callbacks are null, so only owner.helper receives the JPEG data;
                // the camera API does not allow a second takePicture before the first capture
                // returns, and disabling the clicked view right after blocks repeated taps.
                camera.takePicture(null, null, owner.helper);
                view.setEnabled(false);
                return;
            }
            case 11: {
                OdometerPromptDialog owner = (OdometerPromptDialog) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavDirections directions;
                // A signed-out user is sent to login, and the login source is recorded as the
                // odometer notification; a signed-in user goes straight to odometer input with the
                // time-based trigger value as its argument.
                if (!owner.getViewModel().hasUser()) {
                    directions = new ActionOnlyNavDirections(R.id.action_tabFragment_to_login);
                    PreferenceHelper preferenceHelper = owner.preferenceHelper;
                    if (preferenceHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                    preferenceHelper.setLoginSource(LoginSource.ODOMETER_NOTIFICATION);
                } else {
                    String trigger = OdometerTriggerSource.timebased.getValue();
                    Intrinsics.checkNotNullParameter(trigger, "trigger");
                    directions = new ActionTabToOdometerInputNotif(trigger);
                }
                // Both branches share this navigate call, with only the directions differing, and
                // the prompt is removed only after navigation has been requested.
                NavHostFragment.findNavController(owner).navigate(directions);
                FragmentExtensionsKt.removeOdometerPrompt(owner);
                return;
            }
            case 12: {
                DetailsFragment owner = (DetailsFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens the scanner through navigateSafely with the action id alone and no
                // arguments.
                FragmentExtensionsKt.navigateSafely(owner, R.id.action_tabFragment_to_scanner);
                return;
            }
            case 13: {
                FuelStationDetailsFragment owner = (FuelStationDetailsFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // getValue returns null until the station LiveData has a value, so a tap before
                // the data loads does nothing: no analytics event and no navigation.
                FuelStation station = owner.getStationViewModel().stationLiveData.getValue();
                if (station != null) {
                    Pair[] pairs = new Pair[1];
                    String id = station.getId();
                    pairs[0] = new Pair("id", id);
                    // bundleOf turns the single pair into a Bundle keyed "id"; for example, a
                    // station whose getId returns "42" gives a bundle where getString("id") is
                    // "42", which the report destination receives.
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_report, owner.getContext());
                    NavHostFragment.findNavController(owner).navigate(R.id.report_station, bundle);
                }
                return;
            }
            case 14: {
                DistanceUnitsSelectorSheet owner = (DistanceUnitsSelectorSheet) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // This branch always selects METRICAL; whatever else changes as a result is
                // handled inside the sheet's setUnitSystem.
                owner.setUnitSystem(UnitSystem.METRICAL);
                return;
            }
            case 15: {
                Fragment owner = (MyChargeCardFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppHelpersKt.showToast(owner.getContext(), "clicked", 1);
                return;
            }
            case 16: {
                RegistrationCardFragment owner = (RegistrationCardFragment) target;
                int defaultIndex = RegistrationCardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The keyboard is hidden first, then the form layout is made visible, since 0 is
                // View.VISIBLE.
                FragmentUtils.hideKeyboard(owner);
                RegistrationCardBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.formLayout.setVisibility(0);
                return;
            }
            default: {
                RegistrationOTCVerificationFragment owner = (RegistrationOTCVerificationFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The plain OTP info text is removed from the layout (8 is View.GONE) and the
                // email variant is shown in its place (0 is View.VISIBLE).
                View infoText = owner.requireView().findViewById(R.id.tv_otp_info);
                Intrinsics.checkNotNullExpressionValue(infoText, "tv_otp_info");
                infoText.setVisibility(8);
                View emailInfoText = owner.requireView().findViewById(R.id.tv_otp_email_info);
                Intrinsics.checkNotNullExpressionValue(emailInfoText, "tv_otp_email_info");
                emailInfoText.setVisibility(0);
                Job job = owner.getJob();
                if (job != null) {
                    // A job left from an earlier tap is cancelled before owner.job is replaced.
                    // This way owner.job only ever holds the hider started by the latest tap.
                    job.cancel((CancellationException) null);
                }
                // lifecycleScope ties the hider to the fragment's lifecycle, so it stops when the
                // fragment is destroyed even if no later tap cancels it, and the stored Job is
                // what the cancel step above reads on the next tap.
                owner.setJob((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpEmailInfoHider(owner, null)));
                return;
            }
        }
    }
}
