/*
 * Routes clicks from many screens through one View.OnClickListener. The int kind fixed at
 * construction picks one switch branch in onClick, and target is cast to the fragment, dialog or
 * component type that branch expects. Each branch then uses its target's own helpers: navigation,
 * analytics logging, view-model calls, view visibility or scroll animations. The handler keeps no
 * state beyond its two final fields. A kind that does not match its target only fails at click
 * time, as a ClassCastException from that branch's cast.
 */
package app.ui.click;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.hardware.Camera;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.fragments.CameraAutoFocusCallback;

import com.bravania.wl.domain.CheckOdometerBody;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.ui.fragments.FilterFragment;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerCameraFragment;
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment;
import com.bravania.wl.ui.onboarding.OnboardingActivity;
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel;


import app.dialog.CdrExportIssueDialog;
import app.dialog.ChargeBaseFragment;
import app.dialog.TelreFenFinishDialog;

import forgotpassword.jobs.ResendOtpJob;

import app.ui.util.FragmentUtils;
import app.ui.handlers.MenuDialogListener;
import app.ui.handlers.MenuLogoutListener;

import androidx.navigation.ActionOnlyNavDirections;

import app.ui.observers.AnimatorSetChainListener;
import app.ui.observers.RepeatChainListener;

import app.onboarding.OnboardingWelcomeOneFragment;
import app.onboarding.RegistrationCardFragment2;

import app.fuelstation.popup.PopupFragment;


import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 to 20 each have their own case, and any other value,
     * including negatives, runs the default branch for RegistrationOTCVerificationFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on. It is held as Object, so its type is only
     * checked by the cast when a click arrives.
     */
    public final Object target;
    @Override
    public final void onClick(final View v) {
        // Every branch first reads a static field of the target's class, which makes sure that class is initialized.
        switch (kind) {
            // In onboarding the edit-email screen is added as a fragment tagged
            // "registrationEditEmailFragment". Otherwise it is reached through the navigation
            // action, so the same button works in both flows.
            case 0:
            {
                final com.bravania.wl.RegistrationOtpFragment f = (com.bravania.wl.RegistrationOtpFragment) target;
                final int PADDING = com.bravania.wl.RegistrationOtpFragment.DEFAULT_VALUE;
                    final boolean onboarding = f.isOnboarding();
                    if (onboarding) { FragmentExtensionsKt.addOnboardingFragment(f, new com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment(onboarding), "registrationEditEmailFragment");  } else {FragmentExtensionsKt.navigateSafely(f, com.bravania.bp.R.id.action_registration_otp_to_fragment_registration_edit_email);}
                break;
            }
            // Toggles the connector selection, using the body layout's selected flag as the
            // current state. A selected body is deselected, and an unselected one is selected.
            case 1:
            {
                final com.bravania.wl.ui.components.SingleConnectorSelectorComponent f = (com.bravania.wl.ui.components.SingleConnectorSelectorComponent) target;
                final int PADDING = com.bravania.wl.ui.components.SingleConnectorSelectorComponent.DEFAULT_POSITION;
                    final LinearLayout ll_body = (LinearLayout) f.findViewById(com.bravania.bp.R.id.ll_single_connector_body);
                    if (ll_body.isSelected()) { f.deselect();  } else {f.select();}
                break;
            }
            // Clicking this view forwards to the charge switch with performClick. Whatever
            // listener the switch has runs as if the switch itself were tapped.
            case 2:
            {
                final FilterFragment f = (FilterFragment) target;
                final int PADDING = FilterFragment.INITIAL_STATE;
                    f.binding.chargeSwitch.performClick();
                break;
            }
            // Logs the imprint event, then closes the activity's drawers before navigating to
            // imprint, so the drawer is not left open over the new screen.
            case 3:
            {
                final com.bravania.wl.ui.fragments.MenuFragment f = (com.bravania.wl.ui.fragments.MenuFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.MenuFragment.ZERO;
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_imprint, f.getContext());
                    final androidx.fragment.app.FragmentActivity activity = f.requireActivity();
                    ((DrawerLayout) activity.findViewById(com.bravania.bp.R.id.drawerLayout)).closeDrawers();
                    FragmentExtensionsKt.navigateSafely(f, com.bravania.bp.R.id.action_tabFragment_to_imprint);
                break;
            }
            // After logging the filter event, the toolbar helpers run in a fixed order before
            // navigation to the filter destination: hideToolbarFor first, then
            // configureToolbarFor.
            case 4:
            {
                final TabFragment f = (TabFragment) target;
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter, f.getContext());
                    FragmentExtensionsKt.hideToolbarFor(f);
                    FragmentExtensionsKt.configureToolbarFor(f);
                    FragmentExtensionsKt.navigateSafely(f, com.bravania.bp.R.id.it_filter);
                break;
            }
            // Sets loadingState to true before dismissing, so anything observing that value sees
            // the loading state even though the dialog closes right away.
            case 5:
            {
                final CdrExportIssueDialog f = (CdrExportIssueDialog) target;
                    f.loadingState.setValue(true);
                    f.dismiss();
                break;
            }
            // Reads the manually typed EVSE id from the text field as it is at click time and
            // passes it to the stations manager view model's getEvse.
            case 6:
            {
                final ChargeBaseFragment f = (ChargeBaseFragment) target;
                    f.getStationsManagerViewModel().getEvse(f.binding.etManualEvseId.getText().toString());
                break;
            }
            case 7:
            {
                final TelreFenFinishDialog f = (TelreFenFinishDialog) target;
                    f.isLoading().setValue(true);
                    f.dismiss();
                break;
            }
            // Shows the loading indicator through the child fragment manager, then starts
            // ResendOtpJob in the view model's viewModelScope. The coroutine is bound to the
            // ViewModel's lifetime rather than the fragment view's.
            case 8:
            {
                final com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment f = (com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment) target;
                    final androidx.fragment.app.FragmentManager r = f.getChildFragmentManager();
                    AppHelpersKt.showLoading(r);
                    final com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel mViewModel = f.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpJob(mViewModel, null));
                break;
            }
            // Pops the back stack to the tab fragment destination, passing false as the final
            // argument of popBackStackTo.
            case 9:
            {
                final com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment f = (com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment) target;
                    FragmentExtensionsKt.popBackStackTo(f, com.bravania.bp.R.id.tabFragment, false);
                break;
            }
            // Asks the fragment's camera to autofocus and hands the result to the shared
            // CameraAutoFocusCallback instance. This uses the legacy android.hardware.Camera API.
            case 10:
            {
                final OdometerCameraFragment f = (OdometerCameraFragment) target;
                    final Camera t = f.getCamera();
                    t.autoFocus(CameraAutoFocusCallback.INSTANCE);
                break;
            }
            // Keeps only the digit characters from the odometer field before parsing. For example,
            // "12.345 km" becomes "12345", and "abc" becomes an empty string.
            case 11:
            {
                final com.bravania.wl.ui.fragments.odometer.OdometerInputFragment f = (com.bravania.wl.ui.fragments.odometer.OdometerInputFragment) target;
                    final String input = f.binding.etOdometerInput.getText().toString();
                    final StringBuilder filterTo = new StringBuilder();
                    for (int index = 0; index < input.length(); index++) {
                        final char element = input.charAt(index);
                        if (Character.isDigit(element)) {
                            filterTo.append(element);
                        }
                    }
                    final String t2 = filterTo.toString();
                    // toIntOrNull gives null for an empty string or a value beyond Int range, such
                    // as "99999999999". In that case f.odometer is set to null and nothing else
                    // happens, so no error text is shown.
                    final Integer parsed = StringsKt.toIntOrNull(t2);
                    f.odometer = parsed;
                    if (parsed != null) {
                        // Accepts readings from 1 to 999999. For example, 12345 builds a
                        // CheckOdometerBody with the card number and expiry date from the current
                        // card value, while 0 or 1000000 skip this block.
                        if (parsed != 0 && f.odometer <= 999999) {
                            final int odometer = f.odometer;
                            final String cardNumber = f.getTelreFenViewModel().card.getValue().getCardNumber();
                            final String expiryDate = f.getTelreFenViewModel().card.getValue().getExpiryDate();
                            final CheckOdometerBody o2 = new CheckOdometerBody(odometer, cardNumber, expiryDate);
                            f.getOdometerInputViewModel().checkOdometer(o2);
                            // This break leaves the switch early, so the invalid-input text below
                            // is only made visible for rejected non-null values.
                            break;
                        }
                        // Visibility 0 is View.VISIBLE. It shows the invalid-input message for a
                        // parsed reading of 0 or above 999999.
                        f.requireView().findViewById(com.bravania.bp.R.id.tvOdometerInputInvalidInput).setVisibility(0);
                    }
                break;
            }
            // Hides the soft keyboard first, then makes the card layout visible.
            case 12:
            {
                final RegistrationCardFragment2 f = (RegistrationCardFragment2) target;
                final int PADDING = RegistrationCardFragment2.DEFAULT_INT;
                    FragmentUtils.hideKeyboard(f);
                    f.binding.cardLayout.setVisibility(0);
                break;
            }
            // Casts the hosting activity to OnboardingActivity and advances its page, so this kind
            // is only valid while the fragment is attached to that activity.
            case 13:
            {
                final OnboardingWelcomeOneFragment f = (OnboardingWelcomeOneFragment) target;
                final int PADDING = OnboardingWelcomeOneFragment.DEFAULT_INT;
                    final OnboardingActivity activity = (OnboardingActivity) f.getActivity();
                    activity.nextPage();
                break;
            }
            case 14:
            {
                final com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment f = (com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment.DEFAULT_INDEX;
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.remotecharging_gotomap, f.getContext());
                    FragmentExtensionsKt.popBackStackTo(f, com.bravania.bp.R.id.tabFragment, false);
                break;
            }
            // Records DETAILS as the login source on the favourites store before navigating to
            // login, so the source is already set when the login screen opens.
            case 15:
            {
                final com.bravania.wl.ui.fragments.station.DetailsFragment f = (com.bravania.wl.ui.fragments.station.DetailsFragment) target;
                    f.favouritesStore.setLoginSource(com.bravania.wl.domain.LoginSource.DETAILS);
                    FragmentExtensionsKt.navigateSafely(f, com.bravania.bp.R.id.action_tabFragment_to_login);
                break;
            }
            // A logged-out user gets a confirm dialog. Its OK button uses MenuLogoutListener with
            // code 2, and its cancel button uses MenuDialogListener.DETAILS_CANCEL. A logged-in
            // user toggles the favourite instead.
            case 16:
            {
                final PopupFragment f = (PopupFragment) target;
                    if (!f.getUserViewModel().isLoggedIn()) {
                        AppHelpersKt.buildConfirmDialog(f.requireContext(), f.getString(com.bravania.bp.R.string.main_menu_login), f.getString(com.bravania.bp.R.string.add_favorite_logged_out), new MenuLogoutListener(f, 2), f.getString(com.bravania.bp.R.string.common_ok), MenuDialogListener.DETAILS_CANCEL, f.getString(com.bravania.bp.R.string.common_cancel)).create().show();
                    } else {
                        final LocationModel value = f.getFavouritesViewModel().location.getValue();
                        // If no location is loaded yet, a logged-in click does nothing. Otherwise
                        // isFavourite decides between un-favouriting and favouriting by location
                        // id, and the matching analytics event is logged first.
                        if (value != null) {
                            if (f.isFavourite()) {
                                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_removefavourite_charging, f.getContext());
                                f.getStationsManagerViewModel().unFavouriteChargeStation(value.getId());
                            } else {
                                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_addfavourite_charging_loggedIn, f.getContext());
                                f.getStationsManagerViewModel().favouriteChargeStation(value.getId());
                            }
                        }
                    }
                break;
            }
            // Makes the authorization-device legend overlay visible and hides the back arrow while
            // the overlay is shown.
            case 17:
            {
                final com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment f = (com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment.DEFAULT_VALUE;
                    final ScrollView cl_overlay_legend_authorization_device = (ScrollView) f.requireView().findViewById(com.bravania.bp.R.id.cl_overlay_legend_authorization_device);
                    cl_overlay_legend_authorization_device.setVisibility(View.VISIBLE);
                    FragmentExtensionsKt.hideBackArrowFor(f);
                break;
            }
            // Scrolls the main scroll view back to its top-left over 500 ms. An ofInt animator
            // with a single value animates from the current scroll position to 0, and playTogether
            // runs the x and y animators in parallel.
            case 18:
            {
                final com.bravania.wl.ui.fragments.user.DataPrivacyFragment f = (com.bravania.wl.ui.fragments.user.DataPrivacyFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.user.DataPrivacyFragment.DEFAULT_VALUE;
                    final ScrollView mainScrollView = (ScrollView) f.binding.mainScrollView;
                    final AnimatorSet r2 = new AnimatorSet();
                    // The chain listener is given the set it listens to, so it can act on that
                    // same AnimatorSet.
                    r2.addListener(new AnimatorSetChainListener(r2));
                    final ObjectAnimator v1 = ObjectAnimator.ofInt(mainScrollView, "scrollX", new int[]{0});
                    final ObjectAnimator v2 = ObjectAnimator.ofInt(mainScrollView, "scrollY", new int[]{0});
                    r2.setDuration(500L);
                    r2.playTogether(v1, v2);
                    r2.start();
                break;
            }
            // Same scroll-to-origin animation as kind 18, but on the imprint scroll view and with
            // a RepeatChainListener attached to the set.
            case 19:
            {
                final com.bravania.wl.ui.fragments.user.ImprintFragment f = (com.bravania.wl.ui.fragments.user.ImprintFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.user.ImprintFragment.DEFAULT_INDEX;
                    final ScrollView mainScrollView2 = f.binding.scrollView;
                    final AnimatorSet r3 = new AnimatorSet();
                    r3.addListener(new RepeatChainListener(r3));
                    final ObjectAnimator o3 = ObjectAnimator.ofInt(mainScrollView2, "scrollX", new int[]{0});
                    final ObjectAnimator o4 = ObjectAnimator.ofInt(mainScrollView2, "scrollY", new int[]{0});
                    r3.setDuration(500L);
                    r3.playTogether(o3, o4);
                    r3.start();
                break;
            }
            // Logs the not-registered event, then navigates to the brand destination through an
            // ActionOnlyNavDirections, which carries no arguments.
            case 20:
            {
                final com.bravania.wl.ui.fragments.user.RegistrationCardFragment f = (com.bravania.wl.ui.fragments.user.RegistrationCardFragment) target;
                final int PADDING = com.bravania.wl.ui.fragments.user.RegistrationCardFragment.DEFAULT_INDEX;
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_notregistered, f.getContext());
                    FragmentExtensionsKt.navigateWithDirections(f, new ActionOnlyNavDirections(com.bravania.bp.R.id.action_registration_card_to_brand));
                break;
            }
            // Same flow as kind 0, but with the tag "registrationEditMail" in onboarding. Outside
            // onboarding it calls the NavController directly with null arguments instead of using
            // navigateSafely.
            default:
            {
                final RegistrationOTCVerificationFragment f = (RegistrationOTCVerificationFragment) target;
                    final boolean onboarding = f.isOnboarding();
                    if(onboarding) {FragmentExtensionsKt.addOnboardingFragment(f, new com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment(onboarding), "registrationEditMail");}
                    else {
                        NavHostFragment.findNavController(f).navigate(com.bravania.bp.R.id.action_fragment_registration_otc_verification_to_fragment_registration_edit_email, null);
                    }
                break;
            }
        }
    }

    /**
     * The argument order is target first, then kind. The caller must pair each kind with an object
     * of exactly the type that branch casts to.
     */
    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;this.target = target;

    }
}
