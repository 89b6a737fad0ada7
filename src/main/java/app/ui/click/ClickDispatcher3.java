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
import androidx.fragment.app.t0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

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

import h6.y8_2;

import app.ui.handlers.DisplayLocationSettingsDialog;
import app.ui.handlers.FragmentObserver;

import app.helpcenter.NoOpAnimatorListener;

import app.ui.observers.OtpInfoHider;

import oh.m1_2;
import oh.v1_2;

import app.onboarding.OnboardingWelcomeThreeFragment;
import app.onboarding.RegistrationCardFragment2;

import app.telrefen.coroutines2.InstructionTooltip1HideCoroutine;

import app.ui.util.AppHelpersKt;
import app.ui.util.ExtensionsKt;
import app.ui.util.FragmentExtensionsKt;

import java.util.Objects;

import ze.Intrinsics;

/**
 * Click listener shared by several screens; the action id selects which screen's handler runs.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 18 falls into the default branch,
     * which casts target to VehicleListFragment.
     */
    public final int action;
    /**
     * Its runtime type must match the branch picked by action, or the cast at the top of that
     * branch throws ClassCastException. In case 2 it is a binding rather than a fragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every branch checks target for null, then reads any binding it needs; a binding that is
        // still null makes Intrinsics.l throw instead of returning quietly.
        switch (this.action) {
            case 0: {
                RegistrationOtpFragment introFragment = (RegistrationOtpFragment) this.target;
                int i = RegistrationOtpFragment.DEFAULT_VALUE;
                Intrinsics.f(introFragment, "this$0");
                RegisterOtpLayoutBindingBase registrationOtpBinding = introFragment.binding;
                if (registrationOtpBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // The keyboard is hidden before the code is read, so the entered value is taken
                // only after input has ended.
                registrationOtpBinding.otpInput.hideKeyboard();
                RegisterOtpLayoutBindingBase registrationOtpBinding2 = introFragment.binding;
                if (registrationOtpBinding2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                String value = registrationOtpBinding2.otpInput.getCodeValue();
                Object value2 = introFragment.getViewModel().registerBody.getValue();
                // Registration must already hold a RegisterBody with an email and an OTP token;
                // each Intrinsics.c throws if one of them is missing.
                Intrinsics.c(value2);
                String email = ((RegisterBody) value2).getEmail();
                Intrinsics.c(email);
                Object value3 = introFragment.getViewModel().otpToken.getValue();
                Intrinsics.c(value3);
                String otpToken = (String) value3;
                nh.d_2 sharedValue = AppHelpersKt.sharedValue;
                // Only the email, code and token come from input; the remaining arguments are
                // fixed literals.
                VerifyOtpBody verifyOtpBody = new VerifyOtpBody(email, value, otpToken, true, "3.17.0", "bp");
                ConstraintLayout cl_loading_overlay = (ConstraintLayout) introFragment.getLoadingOverlay(R.id.cl_loading_overlay);
                Intrinsics.e(cl_loading_overlay, "cl_loading_overlay");
                // The overlay is made visible (0) before the request is launched.
                cl_loading_overlay.setVisibility(0);
                RegistrationOTCViewModel viewModel = introFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                y8_2.f(e.h_2.l(viewModel), null, new VerifyOtpContinuation(viewModel, verifyOtpBody, null), 3);
                return;
            }
            case 1: {
                MenuFragment menuHolder = (MenuFragment) this.target;
                int i2 = MenuFragment.ZERO;
                Intrinsics.f(menuHolder, "this$0");
                Context context = menuHolder.getContext();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_login, context);
                // The fragment itself is the lifecycle owner here, not its view lifecycle owner as
                // in case 14.
                ExtensionsKt.observeOnce(menuHolder.getRegistrationViewModel().loggedIn, menuHolder, new ObserverDispatcher(menuHolder, 1));
                return;
            }
            case 2: {
                ScrollableFormBinding scrollableFormBinding = (ScrollableFormBinding) this.target;
                int i3 = MenuFragment.ZERO;
                Intrinsics.f(scrollableFormBinding, "$this_apply");
                View btnMenuShowEmaid = scrollableFormBinding.titleText;
                Intrinsics.e(btnMenuShowEmaid, "btnMenuShowEmaid");
                // 8 hides the button and 0 shows the wrapper, so one click swaps them; nothing in
                // this branch swaps them back.
                btnMenuShowEmaid.setVisibility(8);
                View clMenuEmaidWrapper = scrollableFormBinding.rowThird;
                Intrinsics.e(clMenuEmaidWrapper, "clMenuEmaidWrapper");
                clMenuEmaidWrapper.setVisibility(0);
                return;
            }
            case 3: {
                RefactoredMapFragment win = (RefactoredMapFragment) this.target;
                int i4 = RefactoredMapFragment.FLAG_NONE;
                Intrinsics.f(win, "this$0");
                Context requireContext = win.requireContext();
                Intrinsics.e(requireContext, "requireContext()");
                // Checks run in order: permission, then device location, then fetch. Each failed
                // check returns, so fetchLastLocation runs only when both pass.
                if (!AppHelpersKt.hasLocationPermission(requireContext)) {
                    win.checkLocationPermission();
                    return;
                }
                Context requireContext2 = win.requireContext();
                Intrinsics.e(requireContext2, "requireContext()");
                if (!AppHelpersKt.isLocationEnabled(requireContext2)) {
                    CustomTwoOptionsDialog customConfirmationDialog = CustomTwoOptionsDialog.Companion.newInstance(R.drawable.ill_dialog_location, R.string.toast_user_location_header, R.string.toast_user_location_explanation, R.string.common_allow, Boolean.TRUE);
                    // Shown on the child fragment manager under this tag; the coroutine below is
                    // given the same dialog instance.
                    customConfirmationDialog.o(win.getChildFragmentManager(), "overlay_custom_confirmation_dialog");
                    LifecycleOwner viewLifecycleOwner = win.getViewLifecycleOwner();
                    Intrinsics.e(viewLifecycleOwner, "viewLifecycleOwner");
                    t0_2.h(viewLifecycleOwner).e(new DisplayLocationSettingsDialog(customConfirmationDialog, win, null));
                    return;
                }
                win.fetchLastLocation();
                return;
            }
            case 4: {
                SearchFragment searchHolder = (SearchFragment) this.target;
                int i5 = SearchFragment.defaultIndex;
                Intrinsics.f(searchHolder, "this$0");
                // The visibility flag is cleared before the fragment manager call.
                searchHolder.getMapViewModel().searchVisible.l(Boolean.FALSE);
                searchHolder.getParentFragmentManager().W();
                return;
            }
            case 5: {
                ConfirmationDialog container = (ConfirmationDialog) this.target;
                int i6 = ConfirmationDialog.DEFAULT_VALUE;
                Intrinsics.f(container, "this$0");
                // The result is written before k is called, so the value is already set when the
                // dialog goes away.
                container.confirmed.setValue(Boolean.TRUE);
                container.k(false, false);
                return;
            }
            case 6: {
                ExportChargingHistoryDialog holder = (ExportChargingHistoryDialog) this.target;
                int i7 = ExportChargingHistoryDialog.INITIAL_STATE;
                Intrinsics.f(holder, "this$0");
                // Same order as case 5: the value is set first, then k is called.
                holder.loadingState.setValue(Boolean.TRUE);
                holder.k(false, false);
                return;
            }
            case 7: {
                ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this.target;
                int i8 = ForgotPasswordConfirmationFragment.INITIAL_STATE;
                Intrinsics.f(fragment, "this$0");
                // With an invalid form the click has no effect at all.
                if (fragment.getViewModel().isFormValid()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.e(childFragmentManager, "childFragmentManager");
                    androidx.activity.m_2.c(childFragmentManager);
                    ForgotPasswordConfirmationViewModel viewModel2 = fragment.getViewModel();
                    y8_2.f(e.h_2.l(viewModel2), null, new SendForgotPasswordEmailJob(viewModel2, null), 3);
                    return;
                }
                return;
            }
            case 8: {
                HelpCenterAnswerDetailsFragment page = (HelpCenterAnswerDetailsFragment) this.target;
                int i9 = HelpCenterAnswerDetailsFragment.INITIAL_STATE;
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
                // With a single value, ObjectAnimator animates from the current property value to
                // that value. A view scrolled to y = 800 therefore moves back to 0.
                ObjectAnimator ofInt = ObjectAnimator.ofInt(mainScrollView, "scrollX", 0);
                ObjectAnimator ofInt2 = ObjectAnimator.ofInt(mainScrollView, "scrollY", 0);
                // Both axes run together over 500 ms, so the view returns to the top-left corner
                // in one motion.
                animatorSet.setDuration(500L);
                animatorSet.playTogether(ofInt, ofInt2);
                animatorSet.start();
                return;
            }
            case 9: {
                RegistrationCardFragment2 fragment2 = (RegistrationCardFragment2) this.target;
                int i10 = RegistrationCardFragment2.DEFAULT_INT;
                Intrinsics.f(fragment2, "this$0");
                FragmentExtensionsKt.addOnboardingFragment(fragment2, new LoginFragment(true, null, 2, null), "login");
                return;
            }
            case 10: {
                Fragment fragment3 = (OnboardingWelcomeThreeFragment) this.target;
                int i11 = OnboardingWelcomeThreeFragment.DEFAULT_INT;
                Intrinsics.f(fragment3, "this$0");
                OnboardingActivity onboardingActivity = (OnboardingActivity) fragment3.getActivity();
                // The host must be an OnboardingActivity, or the cast throws. Intrinsics.c throws
                // if getActivity returns null, as it does once the fragment is detached.
                Intrinsics.c(onboardingActivity);
                onboardingActivity.nextPage();
                return;
            }
            case 11: {
                TelreFenFinishingFragment instructions = (TelreFenFinishingFragment) this.target;
                int i12 = TelreFenFinishingFragment.DEFAULT_STEP;
                Intrinsics.f(instructions, "this$0");
                FragmentExtensionsKt.popBackStackTo(instructions, R.id.tabFragment, false);
                return;
            }
            case 12: {
                TelreFenInstructionsFragment completionListener = (TelreFenInstructionsFragment) this.target;
                int i13 = TelreFenInstructionsFragment.initialPosition;
                Intrinsics.f(completionListener, "this$0");
                ScrollFormBaseBinding scrollFormBaseBinding2 = completionListener.binding;
                if (scrollFormBaseBinding2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View tv_remote_charge_instructions_tooltip_1 = scrollFormBaseBinding2.titleText;
                Intrinsics.e(tv_remote_charge_instructions_tooltip_1, "binding.tvTelreFenInstructionsTooltip1");
                // Tooltip 1 is shown on every click, even when it is already visible.
                tv_remote_charge_instructions_tooltip_1.setVisibility(0);
                m1_2 tooltipJob = completionListener.tooltipJob;
                // Tooltip 2 is hidden only when an earlier job exists; on the first click it keeps
                // its current visibility.
                if (tooltipJob != null) {
                    tooltipJob.h(null);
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
                // Repeated clicks call h(null) on the old job and start over.
                completionListener.tooltipJob = (v1_2) y8_2.f(t0_2.h(completionListener), null, new InstructionTooltip1HideCoroutine(completionListener, null), 3);
                return;
            }
            case 13: {
                ScannerFragment page2 = (ScannerFragment) this.target;
                int i14 = ScannerFragment.ZERO_INDEX;
                Intrinsics.f(page2, "this$0");
                FragmentExtensionsKt.navigateUp(page2);
                return;
            }
            case 14: {
                ChangePasswordFragment fragment4 = (ChangePasswordFragment) this.target;
                int i15 = ChangePasswordFragment.DEFAULT_VALUE;
                Intrinsics.f(fragment4, "this$0");
                LiveData liveData = fragment4.getViewModel().changePasswordResult;
                LifecycleOwner viewLifecycleOwner2 = fragment4.getViewLifecycleOwner();
                Intrinsics.e(viewLifecycleOwner2, "viewLifecycleOwner");
                // Observed against the view lifecycle owner, so the observer is tied to this
                // fragment's view.
                ExtensionsKt.observeOnce(liveData, viewLifecycleOwner2, new FragmentObserver(fragment4, 6));
                return;
            }
            case 15: {
                RegistrationCardFragment f = (RegistrationCardFragment) this.target;
                int i16 = RegistrationCardFragment.DEFAULT_INDEX;
                Intrinsics.f(f, "this$0");
                RegistrationCardBinding registrationCardBinding = f.binding;
                if (registrationCardBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // 4 is INVISIBLE: the form stops drawing but keeps its space in the layout, unlike
                // the 8 (GONE) used elsewhere.
                registrationCardBinding.formLayout.setVisibility(4);
                return;
            }
            case 16: {
                RegistrationOTCVerificationFragment fragmentInstance = (RegistrationOTCVerificationFragment) this.target;
                int i17 = RegistrationOTCVerificationFragment.DEFAULT_VALUE;
                Intrinsics.f(fragmentInstance, "this$0");
                TextView tv_otp_email_info = (TextView) fragmentInstance.findCachedViewById(R.id.tv_otp_email_info);
                Intrinsics.e(tv_otp_email_info, "tv_otp_email_info");
                // The email hint is replaced by the OTP hint. Unlike case 12, the swap happens on
                // every click, whether or not a job already exists.
                tv_otp_email_info.setVisibility(8);
                TextView tv_otp_info = (TextView) fragmentInstance.findCachedViewById(R.id.tv_otp_info);
                Intrinsics.e(tv_otp_info, "tv_otp_info");
                tv_otp_info.setVisibility(0);
                m1_2 otpInfoJob = fragmentInstance.otpInfoJob;
                if (otpInfoJob != null) {
                    otpInfoJob.h(null);
                }
                // As in case 12, any earlier job gets h(null) first, and only the newest job is
                // kept.
                fragmentInstance.otpInfoJob = (v1_2) y8_2.f(t0_2.h(fragmentInstance), null, new OtpInfoHider(fragmentInstance, null), 3);
                return;
            }
            case 17: {
                Fragment activity2 = (ScanCardFragment) this.target;
                int i18 = ScanCardFragment.DEFAULT_STABILITY;
                Intrinsics.f(activity2, "this$0");
                // Goes through the host activity's back handling rather than popping this fragment
                // directly.
                activity2.requireActivity().onBackPressed();
                return;
            }
            case 18: {
                UserAccountOverviewFragmentHolder holder2 = (UserAccountOverviewFragment) this.target;
                int i19 = UserAccountOverviewFragment.DEFAULT_VALUE;
                Intrinsics.f(holder2, "this$0");
                Context context2 = holder2.getContext();
                // The event is logged before navigating, so it is recorded even if navigateSafely
                // does not move. getContext can be null here.
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myaccount_myprofile, context2);
                FragmentExtensionsKt.navigateSafely(holder2, R.id.action_user_management_overview_to_user_management_my_profile);
                return;
            }
            default: {
                VehicleListFragment holder3 = (VehicleListFragment) this.target;
                int i20 = VehicleListFragment.DEFAULT_VALUE;
                Intrinsics.f(holder3, "this$0");
                ListSearchBinding listSearchBinding = holder3.binding;
                if (listSearchBinding != null) {
                    // Clears the existing Editable in place rather than setting new text.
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
     * The argument order (target, action) is the reverse of the field declaration order.
     */
    public ClickDispatcher3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
