/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer action. onClick switches on the action, casts the target
 * to the type that case expects, and runs that screen's handling, which may show or hide views,
 * navigate, log an analytics event, or start a coroutine. Cases 0 through 18 each expect a
 * specific fragment, dialog or binding class, and every other action value falls into the default
 * branch, which expects a VehicleListFragment. Both fields are final and set once, so an instance
 * always runs the same branch, and whoever creates it must pair each action with a target of the
 * matching type or the cast throws ClassCastException at click time.
 */
package app.ui.click;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import app.ui.util.FragmentUtils;
import app.registration.jobs.VerifyOtpContinuation;
import com.bravania.wl.domain.LoginSource;

import account.UserAccountOverviewFragmentHolder;

import callbacks.ObserverDispatcher;

import com.bravania.bp.R;
import com.bravania.wl.RegistrationOtpFragment;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.domain.VerifyOtpBody;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordConfirmationFragment;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterAnswerDetailsFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment;
import com.bravania.wl.ui.fragments.station.ScannerFragment;
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import com.bravania.wl.ui.fragments.user.LoginFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment;
import com.bravania.wl.ui.fragments.user.ScanCardFragment;
import com.bravania.wl.ui.fragments.user.accountmanagement.UserAccountOverviewFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment;
import com.bravania.wl.ui.onboarding.OnboardingActivity;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import app.databinding.HelpCenterAnswerDetailsBinding;
import app.databinding.ListSearchBinding;
import app.databinding.RegisterOtpLayoutBindingBase;
import app.databinding.RegistrationCardBinding;
import app.databinding.ScrollFormBaseBinding;
import app.databinding.ScrollableFormBinding;

import app.dialog.ConfirmationDialog;
import app.dialog.CustomTwoOptionsDialog;
import app.dialog.ExportChargingHistoryDialog;

import forgotpassword.jobs.SendForgotPasswordEmailJob;


import app.ui.handlers.DisplayLocationSettingsDialog;
import app.ui.handlers.FragmentObserver;

import app.helpcenter.NoOpAnimatorListener;

import app.ui.observers.OtpInfoHider;


import app.onboarding.OnboardingWelcomeThreeFragment;
import app.onboarding.RegistrationCardFragment2;

import app.telrefen.coroutines2.InstructionTooltip1HideCoroutine;

import app.ui.util.AppHelpersKt;
import app.ui.util.ExtensionsKt;
import app.ui.util.FragmentExtensionsKt;

import java.util.Objects;
import ze.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import h6.y8_2;


/**
 * Click listener shared by several screens; the action id selects which screen's handler runs.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 have their own cases, and any other value,
     * negative or above 18, runs the default VehicleListFragment branch.
     */
    public final int action;
    /**
     * The object the selected branch casts and acts on; its runtime type must match what that
     * branch casts it to.
     */
    public final Object target;

    /**
     * The clicked view parameter is never read: everything comes from action and target, and each
     * branch returns or throws as soon as its work is done, so no two branches ever run for one
     * click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Gathers the entered code, the stored email and a token string, shows the loading
                // overlay, then starts verification in the view model's scope.
                RegistrationOtpFragment introFragment = (RegistrationOtpFragment) this.target;
                int i = RegistrationOtpFragment.DEFAULT_VALUE;
                Intrinsics.f(introFragment, "this$0");
                RegisterOtpLayoutBindingBase registrationOtpBinding = introFragment.binding;
                if (registrationOtpBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // The keyboard is hidden first, then the binding is fetched again from the
                // fragment and checked a second time before the code is read from otpInput.
                FragmentUtils.hideKeyboard(introFragment);
                RegisterOtpLayoutBindingBase registrationOtpBinding2 = introFragment.binding;
                if (registrationOtpBinding2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                String value = registrationOtpBinding2.otpInput.getCodeValue();
                // The email comes from the RegisterBody held in the view model, and the third
                // VerifyOtpBody argument comes from the passwordInput value, cast to String.
                Object value2 = introFragment.getViewModel().registerBody.getValue();
                Intrinsics.c(value2);
                String email = ((RegisterBody) value2).getEmail();
                Intrinsics.c(email);
                Object value3 = introFragment.getViewModel().passwordInput.getValue();
                Intrinsics.c(value3);
                String otpToken = (String) value3;
                // The request pairs the email with the entered code and the token, followed by a
                // true flag and two fixed string literals.
                VerifyOtpBody verifyOtpBody = new VerifyOtpBody(email, value, otpToken, true, "3.17.0", "bp");
                ConstraintLayout cl_loading_overlay = (ConstraintLayout) introFragment.requireView().findViewById(R.id.cl_loading_overlay);
                Intrinsics.e(cl_loading_overlay, "cl_loading_overlay");
                // Visibility 0 is View.VISIBLE, so the overlay is on screen before the request
                // starts; nothing in this branch hides it again.
                cl_loading_overlay.setVisibility(0);
                RegistrationOTCViewModel viewModel = introFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The verification coroutine lives in the view model's scope, not the fragment's
                // view lifecycle, and the handler returns at once without waiting for its result.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpContinuation(viewModel, verifyOtpBody, null));
                return;
            }
            case 1: {
                // Logs the menu login analytics event, then passes the registration view model's
                // loggedIn value to observeOnce with this fragment as lifecycle owner and an
                // ObserverDispatcher built from this fragment and action 1.
                MenuFragment menuHolder = (MenuFragment) this.target;
                Intrinsics.f(menuHolder, "this$0");
                Context context = menuHolder.getContext();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_login, context);
                ExtensionsKt.observeOnce(menuHolder.getRegistrationViewModel().loggedIn, menuHolder, new ObserverDispatcher(menuHolder, 1));
                return;
            }
            case 2: {
                // Swaps two views of the captured binding: titleText becomes GONE (8) and rowThird
                // becomes VISIBLE (0), so one takes the other's place in the layout.
                ScrollableFormBinding scrollableFormBinding = (ScrollableFormBinding) this.target;
                Intrinsics.f(scrollableFormBinding, "$this_apply");
                View btnMenuShowEmaid = scrollableFormBinding.titleText;
                Intrinsics.e(btnMenuShowEmaid, "btnMenuShowEmaid");
                btnMenuShowEmaid.setVisibility(8);
                View clMenuEmaidWrapper = scrollableFormBinding.rowThird;
                Intrinsics.e(clMenuEmaidWrapper, "clMenuEmaidWrapper");
                clMenuEmaidWrapper.setVisibility(0);
                return;
            }
            case 3: {
                // Runs a three-step location check: without permission it only asks for it, with
                // permission but location services off it shows a dialog, and only when both hold
                // does it fetch the last location.
                RefactoredMapFragment win = (RefactoredMapFragment) this.target;
                Intrinsics.f(win, "this$0");
                Context requireContext = win.requireContext();
                Intrinsics.e(requireContext, "requireContext()");
                if (!AppHelpersKt.hasLocationPermission(requireContext)) {
                    win.checkLocationPermission();
                    return;
                }
                Context requireContext2 = win.requireContext();
                Intrinsics.e(requireContext2, "requireContext()");
                if (!AppHelpersKt.isLocationEnabled(requireContext2)) {
                    // The dialog goes on the child fragment manager under a fixed tag, and
                    // DisplayLocationSettingsDialog is launched with launchWhenStarted in the view
                    // lifecycle scope, so that work is tied to the view and only runs while it is
                    // at least started.
                    CustomTwoOptionsDialog customConfirmationDialog = CustomTwoOptionsDialog.Companion.newInstance(R.drawable.ill_dialog_location, R.string.toast_user_location_header, R.string.toast_user_location_explanation, R.string.common_allow, Boolean.TRUE);
                    customConfirmationDialog.show(win.getChildFragmentManager(), "overlay_custom_confirmation_dialog");
                    LifecycleOwner viewLifecycleOwner = win.getViewLifecycleOwner();
                    Intrinsics.e(viewLifecycleOwner, "viewLifecycleOwner");
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new DisplayLocationSettingsDialog(customConfirmationDialog, win, null));
                    return;
                }
                win.fetchLastLocation();
                return;
            }
            case 4: {
                // The map view model's searchVisible flag is set to false before the back stack is
                // popped, so anything observing it sees search closed as the fragment leaves.
                SearchFragment searchHolder = (SearchFragment) this.target;
                Intrinsics.f(searchHolder, "this$0");
                searchHolder.getMapViewModel().getSearchVisible().setValue(Boolean.FALSE);
                searchHolder.getParentFragmentManager().popBackStack();
                return;
            }
            case 5: {
                // loadingState is set to true before dismiss runs, so observers of that value see
                // the change even though the dialog is closing.
                ConfirmationDialog container = (ConfirmationDialog) this.target;
                Intrinsics.f(container, "this$0");
                container.loadingState.setValue(Boolean.TRUE);
                container.dismiss();
                return;
            }
            case 6: {
                // Same two steps as case 5, on a different dialog class that needs its own cast.
                ExportChargingHistoryDialog holder = (ExportChargingHistoryDialog) this.target;
                Intrinsics.f(holder, "this$0");
                holder.loadingState.setValue(Boolean.TRUE);
                holder.dismiss();
                return;
            }
            case 7: {
                // Nothing happens when isFormValid returns false. With a valid form a loading
                // indicator is shown through the child fragment manager, and
                // SendForgotPasswordEmailJob runs in the view model's scope.
                ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this.target;
                Intrinsics.f(fragment, "this$0");
                if (fragment.getViewModel().isFormValid()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.e(childFragmentManager, "childFragmentManager");
                    AppHelpersKt.showLoading(childFragmentManager);
                    ForgotPasswordConfirmationViewModel viewModel2 = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendForgotPasswordEmailJob(viewModel2, null));
                    return;
                }
                return;
            }
            case 8: {
                // Scrolls the answer page back to its top-left corner over 500 ms by animating
                // scrollX and scrollY to 0 together, with a NoOpAnimatorListener attached to the
                // set.
                HelpCenterAnswerDetailsFragment page = (HelpCenterAnswerDetailsFragment) this.target;
                Intrinsics.f(page, "this$0");
                HelpCenterAnswerDetailsBinding helpCenterAnswerDetailsBinding = page.binding;
                if (helpCenterAnswerDetailsBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                ScrollView mainScrollView = (ScrollView) helpCenterAnswerDetailsBinding.mainScrollView;
                Intrinsics.e(mainScrollView, "binding.mainScrollView");
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.addListener(new NoOpAnimatorListener());
                // Given a single value, ObjectAnimator reads the current scroll position as the
                // start, so a page scrolled to y = 800 animates from 800 down to 0.
                ObjectAnimator ofInt = ObjectAnimator.ofInt(mainScrollView, "scrollX", 0);
                ObjectAnimator ofInt2 = ObjectAnimator.ofInt(mainScrollView, "scrollY", 0);
                animatorSet.setDuration(500L);
                animatorSet.playTogether(ofInt, ofInt2);
                animatorSet.start();
                return;
            }
            case 9: {
                // Adds a LoginFragment built with true and LoginSource.REGISTER to the onboarding
                // flow under the tag "login".
                RegistrationCardFragment2 fragment2 = (RegistrationCardFragment2) this.target;
                Intrinsics.f(fragment2, "this$0");
                FragmentExtensionsKt.addOnboardingFragment(fragment2, new LoginFragment(true, LoginSource.REGISTER), "login");
                return;
            }
            case 10: {
                // The host activity is cast to OnboardingActivity and asked for its next page; a
                // host of any other type makes the cast throw.
                Fragment fragment3 = (OnboardingWelcomeThreeFragment) this.target;
                Intrinsics.f(fragment3, "this$0");
                OnboardingActivity onboardingActivity = (OnboardingActivity) fragment3.getActivity();
                Intrinsics.c(onboardingActivity);
                onboardingActivity.nextPage();
                return;
            }
            case 11: {
                // Pops the back stack to the tabFragment destination, passing false as the flag
                // argument.
                TelreFenFinishingFragment instructions = (TelreFenFinishingFragment) this.target;
                Intrinsics.f(instructions, "this$0");
                FragmentExtensionsKt.popBackStackTo(instructions, R.id.tabFragment, false);
                return;
            }
            case 12: {
                // Shows the first tooltip (titleText, VISIBLE), then cancels any stored hide job
                // and starts a new one.
                TelreFenInstructionsFragment completionListener = (TelreFenInstructionsFragment) this.target;
                Intrinsics.f(completionListener, "this$0");
                ScrollFormBaseBinding scrollFormBaseBinding2 = completionListener.binding;
                if (scrollFormBaseBinding2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View tv_remote_charge_instructions_tooltip_1 = scrollFormBaseBinding2.titleText;
                Intrinsics.e(tv_remote_charge_instructions_tooltip_1, "binding.tvTelreFenInstructionsTooltip1");
                tv_remote_charge_instructions_tooltip_1.setVisibility(0);
                Job tooltipJob = completionListener.getTooltipJob();
                // The second tooltip (subtitleText) is set to GONE only when a previous job is
                // stored; on the first click tooltipJob is null and subtitleText keeps whatever
                // visibility it had.
                if (tooltipJob != null) {
                    tooltipJob.cancel((CancellationException) null);
                    ScrollFormBaseBinding scrollFormBaseBinding3 = completionListener.binding;
                    if (scrollFormBaseBinding3 == null) {
                        Intrinsics.l("binding");
                        throw null;
                    }
                    View tv_remote_charge_instructions_tooltip_2 = scrollFormBaseBinding3.subtitleText;
                    Intrinsics.e(tv_remote_charge_instructions_tooltip_2, "binding.tvTelreFenInstructionsTooltip2");
                    tv_remote_charge_instructions_tooltip_2.setVisibility(8);
                }
                // The new job replaces the stored one, so only the latest hide job is tracked.
                // Repeated clicks cancel the old job and start over.
                completionListener.setTooltipJob((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(completionListener), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstructionTooltip1HideCoroutine(completionListener, null)));
                return;
            }
            case 13: {
                // Navigates up from the scanner screen with no other state change.
                ScannerFragment page2 = (ScannerFragment) this.target;
                Intrinsics.f(page2, "this$0");
                FragmentExtensionsKt.navigateUp(page2);
                return;
            }
            case 14: {
                ChangePasswordFragment fragment4 = (ChangePasswordFragment) this.target;
                Intrinsics.f(fragment4, "this$0");
                // The current user, as in my profile: the observer reads a User and starts the change.
                LiveData liveData = fragment4.getViewModel().getCurrentUser();
                LifecycleOwner viewLifecycleOwner2 = fragment4.getViewLifecycleOwner();
                Intrinsics.e(viewLifecycleOwner2, "viewLifecycleOwner");
                // Unlike case 1, observeOnce gets the view lifecycle owner rather than the
                // fragment itself; FragmentObserver is built from this fragment and action 6.
                ExtensionsKt.observeOnce(liveData, viewLifecycleOwner2, new FragmentObserver(fragment4, 6));
                return;
            }
            case 15: {
                // Hides the card form with INVISIBLE (4) rather than GONE, so formLayout keeps its
                // space in the layout while hidden.
                RegistrationCardFragment f = (RegistrationCardFragment) this.target;
                Intrinsics.f(f, "this$0");
                RegistrationCardBinding registrationCardBinding = f.binding;
                if (registrationCardBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                registrationCardBinding.formLayout.setVisibility(4);
                return;
            }
            case 16: {
                // Swaps the email info text (GONE) for the general OTP info text (VISIBLE),
                // looking both up through requireView, which throws IllegalStateException if the
                // fragment has no view.
                RegistrationOTCVerificationFragment fragmentInstance = (RegistrationOTCVerificationFragment) this.target;
                Intrinsics.f(fragmentInstance, "this$0");
                TextView tv_otp_email_info = (TextView) fragmentInstance.requireView().findViewById(R.id.tv_otp_email_info);
                Intrinsics.e(tv_otp_email_info, "tv_otp_email_info");
                tv_otp_email_info.setVisibility(8);
                TextView tv_otp_info = (TextView) fragmentInstance.requireView().findViewById(R.id.tv_otp_info);
                Intrinsics.e(tv_otp_info, "tv_otp_info");
                tv_otp_info.setVisibility(0);
                Job otpInfoJob = fragmentInstance.getJob();
                if (otpInfoJob != null) {
                    otpInfoJob.cancel((CancellationException) null);
                }
                // As in case 12, any earlier job is cancelled first, and only the newest job is
                // kept.
                fragmentInstance.setJob((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentInstance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpInfoHider(fragmentInstance, null)));
                return;
            }
            case 17: {
                // Hands the click to the activity's back handling rather than a fragment manager,
                // so the activity decides what back does here.
                Fragment activity2 = (ScanCardFragment) this.target;
                Intrinsics.f(activity2, "this$0");
                activity2.requireActivity().onBackPressed();
                return;
            }
            case 18: {
                // Logs the my-profile analytics event before navigating, so the event is sent even
                // if navigateSafely does not move to the profile destination.
                UserAccountOverviewFragmentHolder holder2 = (UserAccountOverviewFragment) this.target;
                Intrinsics.f(holder2, "this$0");
                Context context2 = holder2.getContext();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myaccount_myprofile, context2);
                FragmentExtensionsKt.navigateSafely(holder2, R.id.action_user_management_overview_to_user_management_my_profile);
                return;
            }
            default: {
                // Catches every action value without its own case, including negatives and values
                // above 18, and clears the search input in place through the Editable returned by
                // getText.
                VehicleListFragment holder3 = (VehicleListFragment) this.target;
                Intrinsics.f(holder3, "this$0");
                ListSearchBinding listSearchBinding = holder3.binding;
                // The null check runs in the reverse order of the other cases: clearing happens on
                // the non-null path, and a null binding falls to the else branch, which throws.
                if (listSearchBinding != null) {
                    listSearchBinding.searchInput.getText().clear();
                    return;
                } else {
                    Intrinsics.l("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Arguments come target first, then action; nothing checks that the pair matches a branch, so
     * a mismatch only shows up as a ClassCastException on the first click.
     */
    public ClickDispatcher3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
