/*
 * One LiveData observer type serves four fragments, and kind decides which branch casts the
 * fragment and the emitted value. Kind 0 moves the odometer input screen on once a remote session
 * start body arrives. Kind 1 asks the finishing view model to stop the emitted session's charge.
 * Kind 2 shows or clears a password mismatch on the confirm field, and any other kind handles a
 * logged-in user by requesting a device token, hiding the keyboard and routing by login source.
 * The kind given to the constructor must match the fragment's class, because each branch casts
 * without checking.
 */
package app.ui.fragments;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.OdometerTriggerSource;
import com.bravania.wl.domain.RemoteSessionStartBody;
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenFinishingFragment;
import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment;
import com.bravania.wl.viewmodel.login.LoginViewModel;
import com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel;


import app.ui.observers.PortalLoginVehicleObserver;

import java.util.Locale;

import app.ui.handlers.ActionTabToOdometerInput;
import app.ui.handlers.ActionTabToOdometerInputNotif;

import app.ui.shadow.ViewShadowUtils;

import app.ui.util.FragmentUtils;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.util.FragmentExtensionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Implements the raw Observer, so onChanged receives Object and each branch casts it; a value of
 * the wrong type for the kind throws ClassCastException.
 */
public final class FragmentResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1 and 2 are handled explicitly, and every other value
     * falls to the login branch.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentResultObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                OdometerInputFragment inputFragment = (OdometerInputFragment) this.fragment;
                RemoteSessionStartBody body = (RemoteSessionStartBody) obj;
                // A null emission is ignored, so resetting the LiveData to null triggers no
                // navigation.
                if (body != null) {
                    FragmentExtensionsKt.navigateSafely(inputFragment, R.id.action_odometer_input_to_remote_charge_initiating);
                }
                return;
            }
            case 1: {
                TelreFenFinishingFragment finishingFragment = (TelreFenFinishingFragment) this.fragment;
                TelreFenSession session = (TelreFenSession) obj;
                if (session != null) {
                    TelreFenFinishingViewModel viewModel = finishingFragment.getViewModel();
                    String evseId = session.getEvseId();
                    String timestamp = session.getTimestamp();
                    String language = Locale.getDefault().getLanguage();
                    // The third argument is only the default locale's language code, for example
                    // "en" for an English locale, not a full locale tag.
                    viewModel.stopCharge(evseId, timestamp, language);
                }
                return;
            }
            case 2: {
                ChangePasswordFragment passwordFragment = (ChangePasswordFragment) this.fragment;
                Boolean matches = (Boolean) obj;
                // A null Boolean is skipped; only a definite true or false changes the confirm
                // field.
                if (matches != null) {
                    // True means the passwords match, so the confirm layout is cleared and the
                    // input gets the no-padding background.
                    if (matches) {
                        TextInputLayout confirmLayout = passwordFragment.binding.confirmPasswordLayout;
                        ViewShadowUtils.clearViewText(confirmLayout);
                        EditText confirmInput = passwordFragment.binding.confirmPasswordInput;
                        Context context = passwordFragment.requireContext();
                        ViewShadowUtils.applyNoPaddingBackground(confirmInput, context);
                    } else {
                        TextInputLayout confirmLayout = passwordFragment.binding.confirmPasswordLayout;
                        Context context = passwordFragment.requireContext();
                        ViewShadowUtils.setErrorText(confirmLayout, R.string.passwords_dont_match, context);
                        EditText confirmInput = passwordFragment.binding.confirmPasswordInput;
                        Context context1 = passwordFragment.requireContext();
                        ViewShadowUtils.applyInvalidBackground(confirmInput, context1);
                    }
                }
                return;
            }
            default: {
                PortalUserLoginFragment loginFragment = (PortalUserLoginFragment) this.fragment;
                User user = (User) obj;
                // A null user means nobody is logged in yet, so nothing is requested or navigated.
                if (user == null) {
                    return;
                }
                LoginViewModel viewModel = loginFragment.getLoginViewModel();
                Application application = loginFragment.application;
                // The token request comes before any navigation, so it runs whichever route is
                // taken below.
                viewModel.retrieveDeviceToken(application, user);
                FragmentUtils.hideKeyboard(loginFragment);
                // With navigateBackOnLogin set, the fragment just returns to the previous
                // destination and the login source is never read.
                if (loginFragment.navigateBackOnLogin) {
                    FragmentExtensionsKt.navigateUp(loginFragment);
                    return;
                }
                // Continue to the screen the login was started from.
                LoginSource source = loginFragment.getLoginViewModel().getLoginSource();
                if (source == LoginSource.MY_CARDS) {
                    FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionOnlyNavDirections(R.id.action_tabFragment_to_my_cards));
                } else if (source == LoginSource.VEHICLE) {
                    LifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
                    // The vehicle route runs in a coroutine on the view lifecycle scope, so it is
                    // cancelled if the fragment's view is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PortalLoginVehicleObserver(loginFragment, null));
                } else if (source == LoginSource.FILTER) {
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.it_filter, false);
                } else if (source == LoginSource.CHARGING_HISTORY) {
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.charging_history_dashboard, false);
                } else if (source == LoginSource.DETAILS) {
                    // Unlike the other pops, this one is inclusive, so the login destination
                    // itself is removed as well.
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.login, true);
                } else if (source == LoginSource.ODOMETER) {
                    // Both odometer routes first return to the tab screen, then open odometer
                    // input with the timebased trigger value as its argument.
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                    String value = OdometerTriggerSource.timebased.getValue();
                    FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionTabToOdometerInput(value));
                } else if (source == LoginSource.ODOMETER_NOTIFICATION) {
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                    String value = OdometerTriggerSource.timebased.getValue();
                    FragmentExtensionsKt.navigateWithDirections(loginFragment, new ActionTabToOdometerInputNotif(value));
                    // Only this route clears the stored source, so a later login without a new
                    // source reaches the final branch.
                    loginFragment.getLoginViewModel().setLoginSource(null);
                } else {
                    // Any other source, null included, removes the login fragment using the
                    // fragment's own login source and returns to the tab screen.
                    FragmentExtensionsKt.removeLoginFragment(loginFragment, loginFragment.getLoginSource());
                    FragmentExtensionsKt.popBackStackTo(loginFragment, R.id.tabFragment, false);
                }
                return;
            }
        }
    }
}
