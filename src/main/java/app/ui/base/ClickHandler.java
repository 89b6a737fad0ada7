/*
 * Routes clicks from many screens through one listener class. Each instance pairs an integer
 * action with a target object. onClick switches on the action, casts the target to the screen type
 * that case expects, and runs that screen's handler on it. The handlers read a view binding or
 * view model, check input, log analytics events, update preferences, navigate, or launch
 * coroutines in a lifecycle or view-model scope. Action and target are fixed at construction, so
 * each number must be paired with a target of the matching type; a mismatch shows up as a
 * ClassCastException only when the view is clicked.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.CheckOdometerBody;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.ui.MainActivity;
import com.bravania.wl.ui.components.DatePickerComponent;
import com.bravania.wl.ui.fragments.FilterFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordEmailFragment;
import com.bravania.wl.ui.fragments.mycards.MyCardsFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInstructionsFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.ui.fragments.station.FavoritesListFragment;
import com.bravania.wl.ui.fragments.station.ScannerFragment;
import com.bravania.wl.ui.fragments.user.DeleteAccountFragment;
import com.bravania.wl.ui.fragments.user.LoginFragment;
import com.bravania.wl.ui.fragments.user.RegistrationCardFragment;
import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment;
import com.bravania.wl.ui.fragments.user.accountmanagement.UserAccountOverviewFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleLoginFragment;
import com.bravania.wl.ui.onboarding.OnboardingActivity;
import com.bravania.wl.viewmodel.login.LoginViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import account.UserAccountOverviewFragmentHolder;

import app.databinding.ForgotPasswordEmailBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.OdometerInputBinding2;
import app.databinding.RegistrationCardBaseBinding;
import app.databinding.RegistrationCardBinding;
import app.databinding.ScrollFormBaseBinding;

import app.dialog.ExportChargingHistoryDialog;


import kotlin.jvm.internal.Intrinsics;

import app.login.LoginCoroutine;


import app.ui.observers.DeleteAccountClickListener;
import app.ui.observers.DeleteAccountConfirmListener;


import app.onboarding.OnboardingWelcomeTwoFragment;
import app.onboarding.RegistrationCardFragment2;

import app.fuelstation.popup.FuelStationDetailsFragment;
import app.fuelstation.popup.FuelStationPopupFragment;
import app.fuelstation.popup.PopupFragment;

import preferences.PreferenceHelper;

import app.registration.jobs.RegisterUserContinuation;

import app.telrefen.coroutines2.InstructionTooltip2HideCoroutine;

import app.ui.shadow.ViewShadowUtils;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentUtils;
import app.ui.util.FragmentExtensionsKt;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import java.util.concurrent.CancellationException;
import h6.y8_2;

// Shared click listener; "action" selects which screen's handler runs on "target".
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the handler in onClick. Values 0 to 18 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int action;
    /**
     * The screen object the chosen case casts and acts on. It must be non-null and of the type
     * that action's case expects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0 hands the tap to the main activity's onBackPressed, so it behaves
                // exactly like the system back button.
                MainActivity mainActivity = (MainActivity) this.target;
                int staticValue = MainActivity.DEFAULT_VALUE;
                // Throws if the target is null, before any handler work runs; every case starts
                // with the same guard on its cast target.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onBackPressed();
                return;
            case 1:
                FilterFragment filterFragment = (FilterFragment) this.target;
                int staticValue2 = FilterFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                // Action 1 applies the charge-mode styling to the filter controls, logs the
                // charging-filter analytics event, then tells the map view model to render
                // stations in CHARGE mode.
                filterFragment.applyChargeModeStyle();
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_charging, filterFragment.getContext());
                filterFragment.getMapViewModel().setRendererMode(MapStationRendererMode.CHARGE);
                return;
            case 2:
                ExportChargingHistoryDialog exportChargingHistoryDialog = (ExportChargingHistoryDialog) this.target;
                Intrinsics.checkNotNullParameter(exportChargingHistoryDialog, "this$0");
                // Publishes TRUE on the dialog's actionState before dismissing, so any observer of
                // that value learns this button was pressed even though the dialog then closes.
                exportChargingHistoryDialog.actionState.setValue(Boolean.TRUE);
                exportChargingHistoryDialog.dismiss();
                return;
            case 3:
                ForgotPasswordEmailFragment forgotPasswordEmailFragment = (ForgotPasswordEmailFragment) this.target;
                Intrinsics.checkNotNullParameter(forgotPasswordEmailFragment, "this$0");
                // Checks the email held in the view model, not the text in the field. A valid
                // address clears the layout's error and moves to the next step; an invalid one
                // sets the wrong-format error and stays on the screen.
                if (AppHelpersKt.isValidEmail(forgotPasswordEmailFragment.getViewModel().email.getValue())) {
                    ForgotPasswordEmailBinding forgotPasswordEmailBinding = forgotPasswordEmailFragment.binding;
                    // binding is only assigned once the fragment's view exists. Reading it earlier
                    // throws an uninitialized-property exception instead of carrying on with null,
                    // and the same guard comes before every binding or preferenceHelper read
                    // below.
                    if (forgotPasswordEmailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = forgotPasswordEmailBinding.emailLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilForgotPasswordEmailEmail");
                    // Clears any earlier wrong-format error on the email layout before leaving the
                    // screen.
                    ViewShadowUtils.clearViewText(textInputLayout);
                    forgotPasswordEmailFragment.navigateNext();
                    return;
                }
                ForgotPasswordEmailBinding forgotPasswordEmailBinding2 = forgotPasswordEmailFragment.binding;
                if (forgotPasswordEmailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout2 = forgotPasswordEmailBinding2.emailLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.tilForgotPasswordEmailEmail");
                Context requireContext = forgotPasswordEmailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The error text is resolved from the string resource through the fragment's
                // context, which requireContext demands be attached.
                ViewShadowUtils.setErrorText(textInputLayout2, R.string.email_wrongly_formatted, requireContext);
                return;
            case 4:
                MyCardsFragment myCardsFragment = (MyCardsFragment) this.target;
                int staticValue5 = MyCardsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(myCardsFragment, "this$0");
                // Action 4 deselects the card in two places: in memory through the view model, and
                // in stored preferences keyed by the id from the user's getIdpUserId.
                myCardsFragment.getViewModel().setSelectedCard(null);
                PreferenceHelper preferenceHelper = myCardsFragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                Object user = myCardsFragment.getUserViewModel().user.getValue();
                // The user must already be loaded; a null user makes checkNotNull throw before
                // anything is saved, but after the view model selection is cleared.
                Intrinsics.checkNotNull(user);
                preferenceHelper.saveSelectedCard(((User) user).getIdpUserId(), null);
                return;
            case 5:
                OdometerInputNotificationFragment odometerInputNotificationFragment = (OdometerInputNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(odometerInputNotificationFragment, "this$0");
                OdometerInputBinding2 odometerInputBinding2 = odometerInputNotificationFragment.binding;
                if (odometerInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 5 reads the odometer text from the binding, which has to be set up, then
                // keeps only digit characters, so separators and units are dropped: "12.345 km"
                // becomes "12345".
                String odometerString = odometerInputBinding2.odometerInput.getText().toString();
                StringBuilder sb2 = new StringBuilder();
                int length = odometerString.length();
                for (int i4 = 0; i4 < length; i4++) {
                    char charAt = odometerString.charAt(i4);
                    if (Character.isDigit(charAt)) {
                        sb2.append(charAt);
                    }
                }
                String filteredDigitString = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(filteredDigitString, "filterTo(StringBuilder(), predicate).toString()");
                // Parses the digits. An empty result or a digit run too large for an int yields
                // null: "" gives null, "99999999999" gives null, "0456" gives 456.
                Integer num = StringsKt.toIntOrNull(filteredDigitString);
                // The parsed value, null included, replaces the fragment's previous odometerValue
                // on every tap.
                odometerInputNotificationFragment.odometerValue = num;
                // When parsing gave null, nothing else happens: no check is sent and dateText
                // keeps its current visibility.
                if (num != null) {
                    // Accepts 1 to 999999 inclusive. 12345 builds a CheckOdometerBody from the
                    // selected card's number and expiry date and sends it to the odometer view
                    // model; 0 or 1000000 skip the request and fall through to show dateText.
                    if (num.intValue() != 0) {
                        Integer num2 = odometerInputNotificationFragment.odometerValue;
                        Intrinsics.checkNotNull(num2);
                        if (num2.intValue() <= 999999) {
                            Integer num3 = odometerInputNotificationFragment.odometerValue;
                            Intrinsics.checkNotNull(num3);
                            int odometer = num3.intValue();
                            // A card must be selected in the user view model; a null selection
                            // makes checkNotNull throw.
                            Card value = odometerInputNotificationFragment.getUserViewModel().getSelectedCard().getValue();
                            Intrinsics.checkNotNull(value);
                            String cardNumber = value.getCardNumber();
                            Card value2 = odometerInputNotificationFragment.getUserViewModel().getSelectedCard().getValue();
                            Intrinsics.checkNotNull(value2);
                            CheckOdometerBody checkOdometerBody = new CheckOdometerBody(odometer, cardNumber, value2.getExpiryDate());
                            odometerInputNotificationFragment.getOdometerViewModel().checkOdometer(checkOdometerBody);
                            return;
                        }
                    }
                    OdometerInputBinding2 odometerInputBinding22 = odometerInputNotificationFragment.binding;
                    if (odometerInputBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only for 0 or values above 999999; 0 is View.VISIBLE.
                    odometerInputBinding22.dateText.setVisibility(0);
                }
                return;
            case 6:
                RegistrationCardFragment2 registrationCardFragment2 = (RegistrationCardFragment2) this.target;
                int staticValue7 = RegistrationCardFragment2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(registrationCardFragment2, "this$0");
                RegistrationCardBaseBinding registrationCardBaseBinding = registrationCardFragment2.binding;
                if (registrationCardBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling the skip text before finishing onboarding stops further taps on it
                // from reaching this handler again while onboarding closes.
                registrationCardBaseBinding.skipText.setEnabled(false);
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_skip, registrationCardFragment2.getContext());
                // The skip analytics event is logged before onboarding is finished, while the
                // fragment can still supply its context.
                FragmentExtensionsKt.finishOnboarding(registrationCardFragment2);
                return;
            case 7:
                OnboardingWelcomeTwoFragment onboardingWelcomeTwoFragment = (OnboardingWelcomeTwoFragment) this.target;
                int staticValue8 = OnboardingWelcomeTwoFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(onboardingWelcomeTwoFragment, "this$0");
                // The host activity must be an OnboardingActivity. Any other activity fails the
                // cast, and a fragment with no activity fails checkNotNull before nextPage is
                // called.
                OnboardingActivity onboardingActivity = (OnboardingActivity) onboardingWelcomeTwoFragment.getActivity();
                Intrinsics.checkNotNull(onboardingActivity);
                onboardingActivity.nextPage();
                return;
            case 8:
                TelreFenInstructionsFragment telreFenInstructionsFragment = (TelreFenInstructionsFragment) this.target;
                int staticValue9 = TelreFenInstructionsFragment.initialPosition;
                Intrinsics.checkNotNullParameter(telreFenInstructionsFragment, "this$0");
                ScrollFormBaseBinding scrollFormBaseBinding = telreFenInstructionsFragment.binding;
                if (scrollFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textView = scrollFormBaseBinding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTelreFenInstructionsTooltip2");
                // Action 8 shows subtitleText right away; 0 is View.VISIBLE.
                textView.setVisibility(0);
                // If an earlier hide job is still stored, it is cancelled and titleText is removed
                // (8 is View.GONE), so two taps in a row leave only the newest timer running.
                Job jobHandle = telreFenInstructionsFragment.getTooltipJob();
                if (jobHandle != null) {
                    jobHandle.cancel((CancellationException) null);
                    ScrollFormBaseBinding scrollFormBaseBinding2 = telreFenInstructionsFragment.binding;
                    if (scrollFormBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView2 = scrollFormBaseBinding2.titleText;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTelreFenInstructionsTooltip1");
                    textView2.setVisibility(8);
                }
                // Starts a new InstructionTooltip2HideCoroutine in the fragment's lifecycle scope
                // and stores the job. Storing it lets the next tap cancel it, and the lifecycle
                // scope cancels it when the fragment's lifecycle is destroyed.
                telreFenInstructionsFragment.setTooltipJob((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(telreFenInstructionsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstructionTooltip2HideCoroutine(telreFenInstructionsFragment, null)));
                return;
            case 9:
                DetailsFragment detailsFragment = (DetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // Action 9 needs a location already in the details view model; a null value makes
                // checkNotNull throw.
                Object value3 = detailsFragment.getDetailsViewModel().location.getValue();
                Intrinsics.checkNotNull(value3);
                LocationModel location1 = (LocationModel) value3;
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_navigation_charging, detailsFragment.getContext());
                // Logs the navigation analytics event, then starts the maps intent built from that
                // location's latitude and longitude.
                detailsFragment.startActivity(AppHelpersKt.createMapsIntent(location1.getLatitude(), location1.getLongitude()));
                return;
            case 10:
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) this.target;
                Intrinsics.checkNotNullParameter(favoritesListFragment, "this$0");
                PreferenceHelper preferenceHelper2 = favoritesListFragment.preferenceHelper;
                if (preferenceHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                // Writes DETAILS as the login source to preferences before navigating to the login
                // destination. The default branch does the same with VEHICLE, so the login screen
                // is reached with the source already stored.
                preferenceHelper2.setLoginSource(LoginSource.DETAILS);
                FragmentExtensionsKt.navigateSafely(favoritesListFragment, R.id.login);
                return;
            case 11:
                FuelStationPopupFragment fuelStationPopupFragment = (FuelStationPopupFragment) this.target;
                Intrinsics.checkNotNullParameter(fuelStationPopupFragment, "this$0");
                FragmentManager parentFragmentManager = fuelStationPopupFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // Actions 11 and 12 differ only in the fragment they put into list_container. Both
                // use the parent fragment manager and the tag "details", so the new fragment takes
                // the popup's place in that container.
                FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager, R.id.list_container, new FuelStationDetailsFragment(), "details");
                return;
            case 12:
                PopupFragment popupFragment = (PopupFragment) this.target;
                Intrinsics.checkNotNullParameter(popupFragment, "this$0");
                FragmentManager parentFragmentManager2 = popupFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager2, R.id.list_container, new DetailsFragment(), "details");
                return;
            case 13:
                ScannerFragment scannerFragment = (ScannerFragment) this.target;
                Intrinsics.checkNotNullParameter(scannerFragment, "this$0");
                // Action 13: without a camera flash, torchEnabled stays unchanged. Otherwise the
                // flag is flipped first and the scanner view is set to match, so false becomes
                // true and turns the torch on, and true becomes false and turns it off.
                if (scannerFragment.hasCameraFlash()) {
                    boolean torchOn = scannerFragment.torchEnabled ^ true;
                    scannerFragment.torchEnabled = torchOn;
                    // Found through requireView, so the fragment's view must exist and contain
                    // barcode_scanner when tapped.
                    DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) scannerFragment.requireView().findViewById(R.id.barcode_scanner);
                    if (torchOn) {
                        barcodeView.setTorchOn();
                        return;
                    } else {
                        barcodeView.setTorchOff();
                    }
                }
                return;
            case 14:
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) this.target;
                int staticValue15 = DeleteAccountFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
                Context requireContext2 = deleteAccountFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                String string = deleteAccountFragment.getString(R.string.delete_account_question);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete_account_question)");
                DeleteAccountClickListener deleteAccountClickListener = new DeleteAccountClickListener(deleteAccountFragment);
                String string2 = deleteAccountFragment.getString(R.string.common_yes);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.common_yes)");
                // Action 14 builds a confirmation dialog with an empty title, the delete-account
                // question, the yes and no labels and the two listeners, then shows it at once.
                AppHelpersKt.buildConfirmDialog(requireContext2, "", string, deleteAccountClickListener, string2, new DeleteAccountConfirmListener(deleteAccountFragment), deleteAccountFragment.getString(R.string.common_no)).show();
                return;
            case 15:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int staticValue16 = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Action 15 hides the keyboard and the previous error text before checking, so
                // each attempt starts without a leftover message.
                FragmentUtils.hideKeyboard(loginFragment);
                LoginFragmentBinding loginFragmentBinding = loginFragment.binding;
                if (loginFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loginFragmentBinding.errorText.setVisibility(8);
                LoginFragmentBinding loginFragmentBinding2 = loginFragment.binding;
                if (loginFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The raw email text is checked. A valid address resets the error and background
                // styling of both fields, shows the loading overlay and starts the login
                // coroutine; an invalid one never starts a login.
                if (AppHelpersKt.isValidEmail(loginFragmentBinding2.emailEditText.getText().toString())) {
                    LoginFragmentBinding loginFragmentBinding3 = loginFragment.binding;
                    if (loginFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout3 = loginFragmentBinding3.emailInputLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.tilLoginEmail");
                    ViewShadowUtils.clearViewText(textInputLayout3);
                    LoginFragmentBinding loginFragmentBinding4 = loginFragment.binding;
                    if (loginFragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText = loginFragmentBinding4.emailEditText;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.etLoginEmail");
                    Context requireContext3 = loginFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    ViewShadowUtils.applyNoPaddingBackground(editText, requireContext3);
                    LoginFragmentBinding loginFragmentBinding5 = loginFragment.binding;
                    if (loginFragmentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText2 = loginFragmentBinding5.passwordEditText;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.etLoginPassword");
                    Context requireContext4 = loginFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    ViewShadowUtils.applyNoPaddingBackground(editText2, requireContext4);
                    LoginFragmentBinding loginFragmentBinding6 = loginFragment.binding;
                    if (loginFragmentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout4 = loginFragmentBinding6.passwordInputLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout4, "binding.tilLoginPassword");
                    ViewShadowUtils.clearViewText(textInputLayout4);
                    // Looked up through requireView, so the fragment's view must exist at click
                    // time; 0 makes the overlay visible.
                    ConstraintLayout loading_overlay = (ConstraintLayout) loginFragment.requireView().findViewById(R.id.cl_loading_overlay);
                    Intrinsics.checkNotNullExpressionValue(loading_overlay, "cl_loading_overlay");
                    loading_overlay.setVisibility(0);
                    LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
                    LoginFragmentBinding loginFragmentBinding7 = loginFragment.binding;
                    if (loginFragmentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj = loginFragmentBinding7.emailEditText.getText().toString();
                    LoginFragmentBinding loginFragmentBinding8 = loginFragment.binding;
                    if (loginFragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj2 = loginFragmentBinding8.passwordEditText.getText().toString();
                    LoginFragmentBinding loginFragmentBinding9 = loginFragment.binding;
                    if (loginFragmentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The remember-email checkbox state is passed into LoginCoroutine together
                    // with the email and password strings.
                    boolean isChecked = loginFragmentBinding9.rememberEmailCheckBox.isChecked();
                    Objects.requireNonNull(loginViewModel);
                    Intrinsics.checkNotNullParameter(obj, "userEmail");
                    Intrinsics.checkNotNullParameter(obj2, "password");
                    // Launched in the view model's scope, so the login outlives a recreated
                    // fragment view and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(obj, obj2, loginViewModel, isChecked, null));
                } else {
                    // For an invalid email, a toast, an error on the email layout and the invalid
                    // background on the field all report the wrong-format message, and the overlay
                    // stays hidden.
                    Context context = loginFragment.getContext();
                    String string3 = loginFragment.getString(R.string.email_wrongly_formatted);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.email_wrongly_formatted)");
                    AppHelpersKt.showToast(context, string3, 1);
                    LoginFragmentBinding loginFragmentBinding10 = loginFragment.binding;
                    if (loginFragmentBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout5 = loginFragmentBinding10.emailInputLayout;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout5, "binding.tilLoginEmail");
                    Context requireContext5 = loginFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    ViewShadowUtils.setErrorText(textInputLayout5, R.string.email_wrongly_formatted, requireContext5);
                    LoginFragmentBinding loginFragmentBinding11 = loginFragment.binding;
                    if (loginFragmentBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText3 = loginFragmentBinding11.emailEditText;
                    Intrinsics.checkNotNullExpressionValue(editText3, "binding.etLoginEmail");
                    Context requireContext6 = loginFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                    ViewShadowUtils.applyInvalidBackground(editText3, requireContext6);
                }
                return;
            case 16:
                RegistrationCardFragment registrationCardFragment = (RegistrationCardFragment) this.target;
                int staticValue17 = RegistrationCardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registrationCardFragment, "this$0");
                RegistrationCardBinding registrationCardBinding = registrationCardFragment.binding;
                if (registrationCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 16 finds the date picker inside formLayout and reads its date string.
                String date = ((DatePickerComponent) registrationCardBinding.formLayout.findViewById(R.id.component_registration_card_date_picker)).getDate();
                RegistrationCardBinding registrationCardBinding2 = registrationCardFragment.binding;
                if (registrationCardBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE: the form is hidden but keeps its layout space.
                registrationCardBinding2.formLayout.setVisibility(4);
                RegistrationCardBinding registrationCardBinding3 = registrationCardFragment.binding;
                if (registrationCardBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                registrationCardBinding3.titleText.setText(date);
                // The date is shown in titleText and also written to the card-holder input, and
                // updateValidity then re-evaluates the form from the view model's inputs.
                registrationCardFragment.getViewModel().getCardHolderInput().setValue(String.valueOf(date));
                registrationCardFragment.getViewModel().updateValidity();
                return;
            case 17:
                RegistrationPasswordFragment registrationPasswordFragment = (RegistrationPasswordFragment) this.target;
                int staticValue18 = RegistrationPasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registrationPasswordFragment, "this$0");
                // Action 17 proceeds only on an explicit TRUE from passwordsMatch; null or false
                // leaves the screen as it is. On TRUE the loading overlay is shown and
                // RegisterUserContinuation runs in the view model's scope.
                if (registrationPasswordFragment.getViewModel().getPasswordsMatch().getValue() != null) {
                    Object value4 = registrationPasswordFragment.getViewModel().getPasswordsMatch().getValue();
                    Intrinsics.checkNotNull(value4);
                    if (((Boolean) value4).booleanValue()) {
                        ConstraintLayout loading_overlay2 = (ConstraintLayout) registrationPasswordFragment.requireView().findViewById(R.id.cl_loading_overlay);
                        Intrinsics.checkNotNullExpressionValue(loading_overlay2, "cl_loading_overlay");
                        loading_overlay2.setVisibility(0);
                        RegistrationOTCViewModel l4 = registrationPasswordFragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(l4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterUserContinuation(l4, null));
                        return;
                    }
                    return;
                }
                return;
            case 18:
                // Action 18 casts the target to UserAccountOverviewFragment and holds it through
                // the UserAccountOverviewFragmentHolder type. It logs the change-password event,
                // then navigates to the change-password destination.
                UserAccountOverviewFragmentHolder userAccountOverviewFragmentHolder = (UserAccountOverviewFragment) this.target;
                int staticValue19 = UserAccountOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userAccountOverviewFragmentHolder, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myaccount_changepassword, userAccountOverviewFragmentHolder.getContext());
                FragmentExtensionsKt.navigateSafely(userAccountOverviewFragmentHolder, R.id.action_user_management_overview_to_user_management_change_password);
                return;
            default:
                // Every action value without its own case ends here, so the target must be a
                // VehicleLoginFragment for all of them.
                VehicleLoginFragment vehicleLoginFragment = (VehicleLoginFragment) this.target;
                int staticValue20 = VehicleLoginFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(vehicleLoginFragment, "this$0");
                PreferenceHelper preferenceHelper3 = vehicleLoginFragment.preferenceHelper;
                if (preferenceHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                preferenceHelper3.setLoginSource(LoginSource.VEHICLE);
                FragmentExtensionsKt.navigateSafely(vehicleLoginFragment, R.id.login);
                return;
        }
    }

    /**
     * Arguments come as (target, action), the reverse of the field order. Passing them swapped
     * does not compile, because an Object cannot be passed where the int is expected.
     */
    public ClickHandler(Object obj, int i4) {
        this.action = i4;
        this.target = obj;
    }
}
