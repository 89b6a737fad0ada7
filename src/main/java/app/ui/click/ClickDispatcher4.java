/*
 * Routes clicks from many screens through one View.OnClickListener: each instance stores an
 * integer kind and a target object, and onClick switches on kind, casts target to the screen type
 * that case expects and runs that screen's action. The actions navigate, dismiss dialogs, animate
 * scroll views back to the top, post values to LiveData, start a coroutine, build a share intent
 * or submit registration data through view models. A kind and target must be created as a matching
 * pair, since each case casts without checking and a mismatch throws ClassCastException on the
 * click. An instance holds no state beyond its two final fields, so one object can serve repeated
 * clicks.
 */
package app.ui.click;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.bravania.bp.R;
import com.bravania.wl.RegistrationOtpFragment;
import com.bravania.wl.domain.CardValidationStatus;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.components.DatePickerComponent;
import com.bravania.wl.ui.fragments.AboutFragment;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment;
import com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerCameraFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishedFragment;
import com.bravania.wl.ui.fragments.station.FavoritesListFragment;
import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;
import com.bravania.wl.ui.fragments.user.TermsOfUseFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import databinding.AboutBinding;

import app.databinding.ForgotPasswordOtpBinding;
import app.databinding.RegisterOtpLayoutBindingBase;
import app.databinding.RegistrationBinding;
import app.databinding.RegistrationCardBaseBinding;
import app.dialog.CdrExportIssueDialog;
import app.dialog.ChargeBaseFragment;
import app.dialog.ChargeSettingsFragment;
import app.fuelstation.popup.FuelStationDetailsFragment;
import app.onboarding.OnboardingWelcomeThreeFragment;
import app.onboarding.RegistrationCardFragment2;
import app.ui.handlers.NoOpAnimatorListener;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import app.ui.util.FullscreenWebDialog;



import viewbindings.TermsOfUseBinding;
import ze.Intrinsics;
import preferences.PreferencesProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.navigation.fragment.NavHostFragment;
import h6.y8_2;


/**
 * Shared click listener: {@code kind} selects the action and {@code target} holds the screen it acts on.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 18 each have their own case, and every other value,
     * negative ones included, falls to the default that dismisses a FullscreenWebDialog.
     */
    public final int kind;
    /**
     * Held as Object and cast per case, so it must be an instance of the type the chosen kind
     * expects, for example a MenuFragment for kind 2.
     */
    public final Object target;

    /**
     * Parameter order is target first, then kind, the reverse of the field order; swapped
     * arguments do not compile, because an Object cannot be passed where the int is expected.
     */
    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Every case returns right after its action, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Kind 0 shows the request-again text on the OTP screen and then restarts the
                // coroutine job stored in the fragment's viewState.
                RegistrationOtpFragment registrationOtpFragment = (RegistrationOtpFragment) this.target;
                Intrinsics.f(registrationOtpFragment, "this$0");
                RegisterOtpLayoutBindingBase registerOtpLayoutBindingBase = registrationOtpFragment.binding;
                // With a null binding the branch ends in the throw below and never reaches the
                // view, so this action only works once the fragment has set its binding; the same
                // guard repeats before every binding use in this method.
                if (registerOtpLayoutBindingBase == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View requestAgainText = registerOtpLayoutBindingBase.requestAgainText;
                Intrinsics.e(requestAgainText, "binding.tvRegistrationOtpInfo");
                requestAgainText.setVisibility(View.VISIBLE);
                Job job = registrationOtpFragment.getViewState();
                // At most one FollowingEmailHider job is kept in viewState. The earlier one is
                // cancelled while the field still holds it, and only then is it replaced.
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // launch runs the FollowingEmailHider block in the fragment's lifecycleScope with
                // the default start, so it is scheduled at once and cancelled when that lifecycle
                // ends; the returned Job is stored so that the next click can cancel it.
                registrationOtpFragment.setViewState((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(registrationOtpFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowingEmailHider(registrationOtpFragment, null)));
                return;
            case 1:
                // Kinds 1 and 18 share one pattern: animate the screen's main scroll view back to
                // its top-left corner.
                AboutFragment aboutFragment = (AboutFragment) this.target;
                Intrinsics.f(aboutFragment, "this$0");
                AboutBinding aboutBinding = aboutFragment.binding;
                if (aboutBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                ScrollView scrollView = (ScrollView) aboutBinding.mainScrollView;
                Intrinsics.e(scrollView, "binding.mainScrollView");
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new NoOpAnimatorListener());
                // Given a single value, ofInt treats 0 as the end and reads the start from
                // getScrollX or getScrollY, so a view scrolled to y=1200 glides from 1200 down to
                // 0.
                ObjectAnimator scrollXAnimator = ObjectAnimator.ofInt(scrollView, "scrollX", new int[]{0});
                ObjectAnimator scrollYAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{0});
                // The 500 ms set on the AnimatorSet applies to both child animators, which
                // playTogether then runs in parallel.
                animatorSet.setDuration(500L);
                animatorSet.playTogether(scrollXAnimator, scrollYAnimator);
                animatorSet.start();
                return;
            case 2:
                // Kind 2 logs the data privacy menu event, closes the navigation drawer in the
                // host activity and then navigates to the data privacy screen.
                Fragment fragment = (MenuFragment) this.target;
                Intrinsics.f(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_dataprivacy, fragment.getContext());
                ((DrawerLayout) fragment.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                // The drawer closed just above is found through requireActivity, which throws
                // IllegalStateException when the fragment is not attached; navigation only starts
                // once that call has returned.
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_tabFragment_to_data_privacy);
                return;
            case 3:
                CdrExportIssueDialog exportIssueDialog = (CdrExportIssueDialog) this.target;
                Intrinsics.f(exportIssueDialog, "this$0");
                // TRUE is posted to visibilityState, which the dashboard watches to export again,
                // before k(false, false) runs. Case 4 calls only k and posts nothing.
                exportIssueDialog.getVisibilityState().setValue(Boolean.TRUE);
                exportIssueDialog.dismiss();
                return;
            case 4:
                ChargeBaseFragment chargeBaseFragment = (ChargeBaseFragment) this.target;
                Intrinsics.f(chargeBaseFragment, "this$0");
                chargeBaseFragment.dismiss();
                return;
            case 5:
                // Kinds 3 and 5 post first and dismiss second; setValue dispatches synchronously
                // on the main thread, where onClick runs, so active observers see TRUE before the
                // dialog is dismissed.
                ChargeSettingsFragment chargeSettingsFragment = (ChargeSettingsFragment) this.target;
                Intrinsics.f(chargeSettingsFragment, "this$0");
                chargeSettingsFragment.getStateLiveData().setValue(Boolean.TRUE);
                chargeSettingsFragment.dismiss();
                return;
            case 6:
                ForgotPasswordOTPFragment forgotPasswordOTPFragment = (ForgotPasswordOTPFragment) this.target;
                Intrinsics.f(forgotPasswordOTPFragment, "this$0");
                ForgotPasswordOtpBinding forgotPasswordOtpBinding = forgotPasswordOTPFragment.binding;
                if (forgotPasswordOtpBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // Kind 6 only reveals the overlay; this listener never hides it again.
                forgotPasswordOtpBinding.overlayLayout.setVisibility(View.VISIBLE);
                return;
            case 7:
                ChargeSelectCardFragment chargeSelectCardFragment = (ChargeSelectCardFragment) this.target;
                Intrinsics.f(chargeSelectCardFragment, "this$0");
                // Kinds 7 and 15 each hand a fixed navigation action id to navigateSafely, while
                // kind 8 navigates up from the odometer camera screen.
                FragmentExtensionsKt.navigateSafely(chargeSelectCardFragment, R.id.action_charge_select_card_to_select_card);
                return;
            case 8:
                OdometerCameraFragment odometerCameraFragment = (OdometerCameraFragment) this.target;
                Intrinsics.f(odometerCameraFragment, "this$0");
                FragmentExtensionsKt.navigateUp(odometerCameraFragment);
                return;
            case 9:
                RegistrationCardFragment2 registrationCardFragment2 = (RegistrationCardFragment2) this.target;
                Intrinsics.f(registrationCardFragment2, "this$0");
                // Kind 9 submits the card only when the view model's current status is VALIDATED;
                // a null value or any other status shows the wrong-length toast instead.
                if (((CardValidationStatus) registrationCardFragment2.getViewModel().cardValidationStatus.getValue()) == CardValidationStatus.VALIDATED) {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.sign_up, registrationCardFragment2.getContext());
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_notregistered, registrationCardFragment2.getContext());
                    // The loading overlay is made visible before the availability check is
                    // requested, and nothing in this branch hides it again.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ((View) registrationCardFragment2.getLoadingOverlay(R.id.cl_loading_overlay));
                    Intrinsics.e(constraintLayout, "cl_loading_overlay");
                    constraintLayout.setVisibility(View.VISIBLE);
                    RegistrationCardBaseBinding registrationCardBaseBinding = registrationCardFragment2.binding;
                    if (registrationCardBaseBinding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // Year and month come from the same date picker inside cardLayout, looked up
                    // by id once for each value; getLastDayOfMonth turns the pair into the
                    // lastDayOfMonth string that is passed on with the card number.
                    String year = ((DatePickerComponent) registrationCardBaseBinding.cardLayout.findViewById(R.id.component_registration_card_onboarding_date_picker)).getYear();
                    RegistrationCardBaseBinding registrationCardBaseBinding2 = registrationCardFragment2.binding;
                    if (registrationCardBaseBinding2 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String lastDayOfMonth = AppHelpersKt.getLastDayOfMonth(year, ((DatePickerComponent) registrationCardBaseBinding2.cardLayout.findViewById(R.id.component_registration_card_onboarding_date_picker)).getMonth());
                    RegistrationCardViewModel viewModel = registrationCardFragment2.getViewModel();
                    RegistrationCardBaseBinding registrationCardBaseBinding3 = registrationCardFragment2.binding;
                    if (registrationCardBaseBinding3 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // numberInput's text is passed exactly as typed, without trimming, together
                    // with the derived lastDayOfMonth string.
                    viewModel.checkCardAvailability(registrationCardBaseBinding3.numberInput.getText().toString(), lastDayOfMonth);
                } else {
                    Context context = registrationCardFragment2.getContext();
                    String string = registrationCardFragment2.getString(R.string.login_card_number_not_the_correct_length);
                    Intrinsics.e(string, "getString(R.string.login…r_not_the_correct_length)");
                    AppHelpersKt.showToast(context, string, 1);
                }
                return;
            case 10:
                OnboardingWelcomeThreeFragment onboardingWelcomeThreeFragment = (OnboardingWelcomeThreeFragment) this.target;
                Intrinsics.f(onboardingWelcomeThreeFragment, "this$0");
                ((SwitchCompat) onboardingWelcomeThreeFragment.requireView().findViewById(R.id.sw_onboarding_collect_data)).performClick();
                return;
            case 11:
                TelreFenFinishedFragment telreFenFinishedFragment = (TelreFenFinishedFragment) this.target;
                Intrinsics.f(telreFenFinishedFragment, "this$0");
                // Kind 11 returns to tabFragment by popping the back stack instead of pushing a
                // new destination.
                FragmentExtensionsKt.popBackStackTo(telreFenFinishedFragment, R.id.tabFragment, false);
                return;
            case 12:
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) this.target;
                Intrinsics.f(favoritesListFragment, "this$0");
                // Kind 12 switches the favorites screen to charge mode; the field is assigned
                // first, so the null check below always passes, and the same mode is then handed
                // to the shared map view model.
                favoritesListFragment.renderMode = MapStationRendererMode.CHARGE;
                ActivityMapViewModel mapViewModel = favoritesListFragment.getActivityMapViewModel();
                MapStationRendererMode renderMode = favoritesListFragment.renderMode;
                if (renderMode == null) {
                    Intrinsics.l("renderMode");
                    throw null;
                }
                mapViewModel.setRendererMode(renderMode);
                Context favoritesContext = favoritesListFragment.requireContext();
                Intrinsics.e(favoritesContext, "requireContext()");
                SharedPreferences sharedPreferences = PreferencesProvider.getPreferences(favoritesContext);
                Intrinsics.e(sharedPreferences, "sharedPreferences");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so showChargeStations below already reads fuel_products_json as the
                // empty string.
                sharedPreferences.edit().putString("fuel_products_json", "").apply();
                favoritesListFragment.showChargeStations();
                return;
            case 13:
                FuelStationDetailsFragment stationDetailsFragment = (FuelStationDetailsFragment) this.target;
                Intrinsics.f(stationDetailsFragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_share_fuel, stationDetailsFragment.getContext());
                FuelStation fuelStation = stationDetailsFragment.getStationViewModel().fuelStation;
                // The four location parts are joined with ", "; string concatenation renders a
                // null station or a null part as the text null, so a missing station yields "null,
                // null, null, null".
                String address = (fuelStation != null ? fuelStation.getAddress() : null) + ", " + (fuelStation != null ? fuelStation.getPostalCode() : null) + ", " + (fuelStation != null ? fuelStation.getCity() : null) + ", " + (fuelStation != null ? fuelStation.getCountry() : null);
                // The joined text goes into the intent built by createShareIntent, which is
                // started from the fragment.
                stationDetailsFragment.startActivity(AppHelpersKt.createShareIntent(address));
                return;
            case 14:
                AuthorizationDevicesFragment authorizationDevicesFragment = (AuthorizationDevicesFragment) this.target;
                Intrinsics.f(authorizationDevicesFragment, "this$0");
                ScrollView legendOverlay = (ScrollView) authorizationDevicesFragment.requireView().findViewById(R.id.cl_overlay_legend_authorization_device);
                Intrinsics.e(legendOverlay, "cl_overlay_legend_authorization_device");
                // GONE also frees the overlay's layout space, and configureToolbarFor runs only
                // after the overlay is hidden.
                legendOverlay.setVisibility(View.GONE);
                FragmentExtensionsKt.configureToolbarFor(authorizationDevicesFragment);
                return;
            case 15:
                RegistrationCardFragment registrationCardFragment = (RegistrationCardFragment) this.target;
                Intrinsics.f(registrationCardFragment, "this$0");
                FragmentExtensionsKt.navigateSafely(registrationCardFragment, R.id.action_registration_screen_1_to_login);
                return;
            case 16:
                RegistrationOTCVerificationFragment registrationOTCVerificationFragment = (RegistrationOTCVerificationFragment) this.target;
                Intrinsics.f(registrationOTCVerificationFragment, "this$0");
                // While navigationDisabled is true the click is ignored; otherwise the
                // NavController is found directly and navigate runs without the navigateSafely
                // wrapper used in the other cases.
                if (!registrationOTCVerificationFragment.navigationDisabled) {
                    NavHostFragment.findNavController(registrationOTCVerificationFragment).navigate(R.id.action_fragment_registration_otc_verification_to_registration_password, null);
                }
                return;
            case 17:
                RegistrationUserFragment registrationUserFragment = (RegistrationUserFragment) this.target;
                Intrinsics.f(registrationUserFragment, "this$0");
                // Kind 17 checks the acceptance flag on the register body held by the user view
                // model but stores a newly built body in the OTC view model, so the two view
                // models end up holding different RegisterBody objects.
                Object registerBodyValue = registrationUserFragment.getUserViewModel().getRegisterBody().getValue();
                Intrinsics.c(registerBodyValue);
                if (((RegisterBody) registerBodyValue).getDPS_accepted_app()) {
                    RegistrationOTCViewModel registrationOTCViewModel = (RegistrationOTCViewModel) registrationUserFragment.otcViewModel.getValue();
                    RegistrationBinding registrationBinding = registrationUserFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String firstName = registrationBinding.firstNameInput.getText().toString();
                    RegistrationBinding registrationBinding2 = registrationUserFragment.binding;
                    if (registrationBinding2 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String lastName = registrationBinding2.lastNameInput.getText().toString();
                    RegistrationBinding registrationBinding3 = registrationUserFragment.binding;
                    if (registrationBinding3 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    String email = registrationBinding3.emailInput.getText().toString();
                    // Card number and expiry date come from the navigation arguments, not from
                    // this screen's inputs.
                    String cardNumber = registrationUserFragment.getNavArgs().cardNumber;
                    String cardExpiryDate = registrationUserFragment.getNavArgs().expiryDate;
                    RegistrationBinding registrationBinding4 = registrationUserFragment.binding;
                    if (registrationBinding4 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    boolean isChecked = registrationBinding4.checkBox.isChecked();
                    RegistrationBinding registrationBinding5 = registrationUserFragment.binding;
                    if (registrationBinding5 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // The constructor takes email, first name, last name, card number and expiry
                    // date, then the checkbox state twice for both boolean slots; this differs
                    // from the order the fields are read above, so keep the argument order when
                    // editing.
                    RegisterBody registerBody = new RegisterBody(email, firstName, lastName, cardNumber, cardExpiryDate, isChecked, registrationBinding5.checkBox.isChecked(), "bp");
                    registrationOTCViewModel.registerBody.setValue(registerBody);
                    RegistrationBinding registrationBinding6 = registrationUserFragment.binding;
                    if (registrationBinding6 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    // The form is made visible only after the body is posted, so observers of
                    // registerBody have already run by this point.
                    registrationBinding6.formLayout.setVisibility(View.VISIBLE);
                } else {
                    // Without acceptance nothing is posted, and only the terms-not-agreed toast
                    // appears.
                    Context userContext = registrationUserFragment.getContext();
                    String termsMessage = registrationUserFragment.getString(R.string.register_terms_and_conditions_not_agreed);
                    Intrinsics.e(termsMessage, "getString(R.string.regis…nd_conditions_not_agreed)");
                    AppHelpersKt.showToast(userContext, termsMessage, 1);
                }
                return;
            case 18:
                // Kind 18 repeats kind 1's scroll-to-top animation on the terms screen but
                // attaches no listener to the set.
                TermsOfUseFragment termsOfUseFragment = (TermsOfUseFragment) this.target;
                Intrinsics.f(termsOfUseFragment, "this$0");
                TermsOfUseBinding termsOfUseBinding = termsOfUseFragment.binding;
                if (termsOfUseBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                ScrollView termsScrollView = (ScrollView) termsOfUseBinding.mainScrollView;
                Intrinsics.e(termsScrollView, "binding.mainScrollView");
                ObjectAnimator termsScrollXAnimator = ObjectAnimator.ofInt(termsScrollView, "scrollX", new int[]{0});
                ObjectAnimator termsScrollYAnimator = ObjectAnimator.ofInt(termsScrollView, "scrollY", new int[]{0});
                AnimatorSet termsAnimatorSet = new AnimatorSet();
                termsAnimatorSet.setDuration(500L);
                termsAnimatorSet.playTogether(termsScrollXAnimator, termsScrollYAnimator);
                termsAnimatorSet.start();
                return;
            default:
                // Any kind outside 0 to 18 reaches this branch, so the target must be a
                // FullscreenWebDialog or the cast throws.
                FullscreenWebDialog fullscreenWebDialog = (FullscreenWebDialog) this.target;
                Intrinsics.f(fullscreenWebDialog, "this$0");
                fullscreenWebDialog.dismiss();
                return;
        }
    }
}
