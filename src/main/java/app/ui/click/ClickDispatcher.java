/*
 * Routes clicks from many screens through one View.OnClickListener class. The constructor stores
 * an action index and a target object. onClick switches on that index, casts the target to the
 * type that branch expects, and runs that screen's click behaviour against its fields, bindings,
 * view models and navigation. Indices 0 through 21 belong to fragments, dialogs or the onboarding
 * activity, and any other index treats the target as a CheckBox. Nothing checks the index against
 * the target type, so a mismatch shows up as a ClassCastException at click time, not at
 * construction.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FilterDialogBinding;
import app.databinding.ForgotPasswordOtpBinding;
import databinding.FragmentHelpCenterBinding;
import app.databinding.RegistrationBinding;
import app.databinding.RegistrationCardBaseBinding;
import app.dialog.CustomTwoOptionsDialog;
import app.dialog.FarFromEvseDialog;
import app.forgotpassword2.InfoHideDelay;
import app.fuelstation.popup.FuelStationDetailsFragment;
import app.fuelstation.popup.FuelStationPopupFragment;
import app.onboarding.RegistrationCardFragment2;
import app.registration.jobs.ResendOtpContinuation;
import app.ui.observers.DistanceUnitsSelectorSheet;
import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import com.bravania.bp.R;
import com.bravania.wl.RegistrationOtpFragment;
import com.bravania.wl.database.Card;
import com.bravania.wl.domain.CardValidationStatus;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.ui.components.DatePickerComponent;
import com.bravania.wl.ui.fragments.MenuFragment;
import com.bravania.wl.ui.fragments.SearchFragment;
import com.bravania.wl.ui.fragments.TabFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryFilterFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordEmailFragment;
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;
import com.bravania.wl.ui.fragments.mycards.MyCardsLoginFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.station.DetailsFragment;
import com.bravania.wl.ui.fragments.user.LoginFragment;
import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;
import com.bravania.wl.ui.fragments.user.SettingsFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleCurrentFragment;
import com.bravania.wl.ui.onboarding.OnboardingActivity;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;


import app.ui.util.FragmentUtils;


import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import preferences.PreferenceHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;

/**
 * Shared click listener; {@link #actionId} selects which screen action runs for {@link #target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int actionId;
    /**
     * The object the action runs against, cast in onClick to the type its branch expects; every
     * index outside 0 through 21 expects a CheckBox.
     */
    public final Object target;

    /**
     * Runs exactly one branch per click and returns from it; each branch first passes the cast
     * target to Intrinsics.checkNotNullParameter, which throws if the target is null.
     */
    @Override
    public final void onClick(View view) {
        // Stays null throughout; only the missing-location path of case 14 reads it.
        String stringVal = null;

        switch (this.actionId) {
            // Resend-OTP action: shows the loading overlay before launching the resend coroutine,
            // so the overlay is already visible when the request starts; nothing in this branch
            // hides it again.
            case 0: {
                RegistrationOtpFragment fragment = (RegistrationOtpFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View loadingOverlay = (ConstraintLayout) fragment.requireView().findViewById(R.id.cl_loading_overlay);
                Intrinsics.checkNotNullExpressionValue(loadingOverlay, "cl_loading_overlay");
                // 0 is View.VISIBLE.
                loadingOverlay.setVisibility(0);
                RegistrationOTCViewModel viewModel = fragment.getViewModel();
                // The coroutine runs in the view model's scope, so it survives view recreation and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpContinuation(viewModel, null));
                return;
            }
            // My-cards menu entry: logs analytics, then branches on login state; both paths close
            // the drawer before navigating so it is not left open over the new destination.
            case 1: {
                MenuFragment fragment = (MenuFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.menu_my_cards, fragment.getContext());
                if (fragment.getActivityViewModel().isLoggedIn()) {
                    ((DrawerLayout) fragment.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();

                    // NavController.navigate throws IllegalArgumentException when the action is
                    // not reachable from the current destination, for example on a quick double
                    // tap; the error is logged instead of crashing.
                    try {
                        Bundle bundle = new Bundle();
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_tabFragment_to_my_cards, bundle);
                    } catch (IllegalArgumentException e) {
                        Logger2.log.error(e);
                    }
                } else {
                    // A logged-out user goes to the login screen, with MY_CARDS stored as the
                    // login source before the navigation starts.
                    PreferenceHelper preferenceHelper = fragment.preferenceHelper;
                    if (preferenceHelper == null) {
                        // Kotlin lateinit guard: throws UninitializedPropertyAccessException if
                        // the helper was never assigned, so the throw null after it is never
                        // reached; every later binding and helper check works the same way.
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                    preferenceHelper.setLoginSource(LoginSource.MY_CARDS);
                    ((DrawerLayout) fragment.requireActivity().findViewById(R.id.drawerLayout)).closeDrawers();
                    FragmentExtensionsKt.navigateSafely(fragment, R.id.action_tabFragment_to_my_cards_login);
                }

                return;
            }
            // Clear-search button: setText("") empties the field, and any TextWatcher on it runs
            // as it would for a user edit.
            case 2: {
                SearchFragment fragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText searchInput = (EditText) fragment.requireView().findViewById(R.id.et_search);
                searchInput.setText("");
                return;
            }
            // Selects the first tab; the cast assumes the fragment's context is its hosting
            // Activity and throws ClassCastException otherwise.
            case 3: {
                Fragment fragment = (TabFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                FragmentExtensionsKt.selectTab((Activity) context, 0);
                return;
            }
            // Login prompt on the charging-history dashboard: stores CHARGING_HISTORY as the login
            // source before navigating to login.
            case 4: {
                ChargingHistoryDashboardFragment fragment = (ChargingHistoryDashboardFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceHelper preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }

                preferenceHelper.setLoginSource(LoginSource.CHARGING_HISTORY);
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_charging_history_dashboard_to_login);
                return;
            }
            // Apply button of the charging-history filter: saves three checkbox states, maps the
            // spinner text to a timeframe code, sets the filtered flag, then navigates up; the
            // helper and binding are re-read and re-checked before each use.
            case 5: {
                ChargingHistoryFilterFragment fragment = (ChargingHistoryFilterFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceHelper preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }

                FilterDialogBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // checkBoxFirst, checkBoxSecond and checkBoxThird are stored under home, depot and
                // public, in that order.
                preferenceHelper.saveBoolean("home", binding.checkBoxFirst.isChecked());
                preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                preferenceHelper.saveBoolean("depot", binding.checkBoxSecond.isChecked());
                preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                preferenceHelper.saveBoolean("public", binding.checkBoxThird.isChecked());
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The selection is matched by its displayed text against localized strings, not by
                // its spinner position.
                String selectedTimeframe = binding.sortSpinner.getSelectedItem().toString();

                // Set only in a matching branch; if the text equals none of the four strings,
                // setTimeframe is not called and the stored timeframe keeps its old value.
                int intVal;
                // Codes: all is 1, last week is 2, last month is 3, last two months is 4; for
                // example, choosing the last-month entry stores 3.
                if (Intrinsics.areEqual(selectedTimeframe, fragment.getString(R.string.common_all))) {
                    preferenceHelper = fragment.preferenceHelper;
                    if (preferenceHelper != null) {
                        intVal = 1;
                        preferenceHelper.setTimeframe(intVal);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(selectedTimeframe, fragment.getString(R.string.charging_history_timeframe_last_week))) {
                    preferenceHelper = fragment.preferenceHelper;
                    if (preferenceHelper != null) {
                        intVal = 2;
                        preferenceHelper.setTimeframe(intVal);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(selectedTimeframe, fragment.getString(R.string.charging_history_timeframe_last_month))) {
                    preferenceHelper = fragment.preferenceHelper;
                    if (preferenceHelper != null) {
                        intVal = 3;
                        preferenceHelper.setTimeframe(intVal);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(selectedTimeframe, fragment.getString(R.string.charging_history_timeframe_last_two_months))) {
                    preferenceHelper = fragment.preferenceHelper;
                    if (preferenceHelper != null) {
                        intVal = 4;
                        preferenceHelper.setTimeframe(intVal);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                        throw null;
                    }
                }

                preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper != null) {
                    // The filtered flag is written straight through the SharedPreferences editor
                    // with apply(), which writes to disk asynchronously; navigateUp then leaves
                    // the filter screen.
                    preferenceHelper.sharedPreferences.edit().putBoolean("filtered", true).apply();
                    FragmentExtensionsKt.navigateUp(fragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }
                return;
            }
            // Secondary option of the two-option dialog: posts true to secondaryLoading, and
            // dismisses only when the dialog is auto-dismissable, otherwise it stays open.
            case 6: {
                CustomTwoOptionsDialog dialog = (CustomTwoOptionsDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.secondaryLoading.setValue(Boolean.TRUE);
                if (dialog.getAutoDismissable()) {
                    dialog.dismiss();
                }

                return;
            }
            // Confirmation is set before dismissal, so active observers of the confirm state
            // receive true synchronously, before the dialog goes away.
            case 7: {
                FarFromEvseDialog dialog = (FarFromEvseDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.getConfirmState().setValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            // Shows the info text and restarts its delayed coroutine; the previous job is
            // cancelled first, so repeated taps leave at most one such job from this handler
            // active.
            case 8: {
                ForgotPasswordOTPFragment fragment = (ForgotPasswordOTPFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ForgotPasswordOtpBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View infoText = binding.emailHintText;
                Intrinsics.checkNotNullExpressionValue(infoText, "binding.tvForgotPasswordOtpInfo");
                infoText.setVisibility(0);
                Job previousJob = fragment.getJob();
                if (previousJob != null) {
                    previousJob.cancel(null);
                }

                // Launched in the fragment's lifecycle scope, so it is cancelled when the fragment
                // is destroyed; the job is stored so the next tap can cancel it.
                fragment.setJob((Job) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoHideDelay(fragment, null)));
                return;
            }

            // Clear button of the help-center search: empties the field, then hides the clear
            // icon; 8 is View.GONE, so the icon also gives up its layout space.
            case 9: {
                HelpCenterFragment fragment = (HelpCenterFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentHelpCenterBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.etHelpCenterSearchField.getText().clear();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.ivHelpCenterRemoveSearch.setVisibility(8);
                return;
            }
            // Stores MY_CARDS as the login source before navigating to login, in the same order as
            // the logged-out path of case 1.
            case 10: {
                MyCardsLoginFragment fragment = (MyCardsLoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PreferenceHelper preferenceHelper = fragment.preferenceHelper;
                if (preferenceHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
                    throw null;
                }

                preferenceHelper.setLoginSource(LoginSource.MY_CARDS);
                FragmentExtensionsKt.navigateSafely(fragment, R.id.login);
                return;
            }
            // Starts a remote session with the current UTC timestamp plus the selected card's
            // number and expiry date, passing null for the other two arguments.
            case 11: {
                OdometerInputFragment fragment = (OdometerInputFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String timestamp = AppHelpersKt.currentUtcTimestamp();
                ActivityTelreFenViewModel viewModel = fragment.getTelreFenViewModel();
                // checkNotNull throws if no card is selected; the card LiveData is read again
                // further down for the expiry date.
                Object selectedCard = fragment.getTelreFenViewModel().card.getValue();
                Intrinsics.checkNotNull(selectedCard);

                String cardNumber = ((Card) selectedCard).getCardNumber();
                selectedCard = fragment.getTelreFenViewModel().card.getValue();
                Intrinsics.checkNotNull(selectedCard);

                viewModel.startRemoteSession(null, timestamp, null, cardNumber, ((Card) selectedCard).getExpiryDate());
                return;
            }
            // Hides the keyboard before navigating to the scanner so it does not stay open over
            // the next screen.
            case 12: {
                OdometerInputNotificationFragment fragment = (OdometerInputNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentUtils.hideKeyboard(fragment);
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_odometer_input_to_odometer_scanner);
                return;
            }
            // Confirms the expiry date picker during card registration: reads the picked date,
            // hides the picker layout, writes the date into the expiry text and the view model,
            // revalidates, then checks the card number length.
            case 13: {
                RegistrationCardFragment2 fragment = (RegistrationCardFragment2) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegistrationCardBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View datePicker = binding.cardLayout.findViewById(R.id.component_registration_card_onboarding_date_picker);
                // The view at that id is cast to DatePickerComponent; any other view type there
                // throws ClassCastException.
                String date = ((DatePickerComponent) datePicker).getDate();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 4 is View.INVISIBLE, which hides the layout but keeps its space.
                binding.cardLayout.setVisibility(4);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.expiryDateText.setText(date);
                // String.valueOf turns a null date into the text "null"; updateValidity runs after
                // the value is set, so validation sees the new input.
                fragment.getViewModel().getCardHolderInput().setValue(String.valueOf(date));
                fragment.getViewModel().updateValidity();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Focus is cleared first because the error styling below is applied only while the
                // number field is not focused.
                binding.numberInput.clearFocus();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Fewer than 18 characters triggers the length error: 17 characters shows it,
                // while 18 or more leaves the field's styling untouched here.
                if (binding.numberInput.length() < 18) {
                    CardValidationStatus status = CardValidationStatus.CHARACTERS_ERROR;
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText numberInput = binding.numberInput;
                    Intrinsics.checkNotNullExpressionValue(numberInput, "binding.etCardNumber");

                    if (!numberInput.isFocused() && status.equals(status)) {
                        // Error styling: invalid background, warning text colour, register button
                        // disabled, error message shown; warningColor must be set, or checkNotNull
                        // throws.
                        numberInput.setBackground(fragment.invalidBackground);

                        Integer warningColor = fragment.warningColor;
                        Intrinsics.checkNotNull(warningColor);
                        numberInput.setTextColor(warningColor.intValue());
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.registerButton.setEnabled(false);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.numberErrorText.setVisibility(0);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.numberErrorText.setText(fragment.getString(R.string.login_card_number_not_the_correct_length));
                    }
                }

                return;
            }
            // Shares the station address as street, postal code, city and country joined by ", ".
            // A missing location or part is appended as the text "null", so no location gives
            // "null, null, null, null".
            case 14: {
                DetailsFragment fragment = (DetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_share_charging, fragment.getContext());
                LocationModel location = fragment.getDetailsViewModel().location.getValue();
                StringBuilder address = new StringBuilder();
                String part;
                if (location != null) {
                    part = location.getStreet();
                } else {
                    part = null;
                }

                address = address.append(part).append(", ");
                if (location != null) {
                    part = location.getPostalCode();
                } else {
                    part = null;
                }

                address = address.append(part).append(", ");
                if (location != null) {
                    part = location.getCity();
                } else {
                    part = null;
                }

                address = address.append(part).append(", ");
                if (location != null) {
                    part = location.getCountry();
                } else {
                    part = stringVal;
                }

                String shareText = address.append(part).toString();
                Intent shareIntent = AppHelpersKt.createShareIntent(shareText);
                fragment.startActivity(shareIntent);
                return;
            }
            // Opens maps at the station's coordinates; checkNotNull throws if the station LiveData
            // has no value yet.
            case 15: {
                FuelStationDetailsFragment fragment = (FuelStationDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object value = fragment.getStationViewModel().stationLiveData.getValue();
                Intrinsics.checkNotNull(value);
                FuelStation station = (FuelStation) value;
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_navigation_fuel, fragment.getContext());
                fragment.startActivity(AppHelpersKt.createMapsIntent(station.getLatitude(), station.getLongitude()));
                return;
            }
            // Like case 15, but with no station loaded nothing happens; when there is one, the
            // navigation is recorded in the view model before the maps activity starts.
            case 16: {
                FuelStationPopupFragment fragment = (FuelStationPopupFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FuelStation station = (FuelStation) fragment.getPopupViewModel().stationLiveData.getValue();
                if (station != null) {
                    fragment.getPopupViewModel().recordNavigation(station);
                    Intent mapsIntent = AppHelpersKt.createMapsIntent(station.getLatitude(), station.getLongitude());
                    fragment.startActivity(mapsIntent);
                }

                return;
            }
            // Forgot-password link: during onboarding the email screen is added as an onboarding
            // fragment; otherwise it navigates through the nav graph first and only then removes
            // the login fragment for its source.
            case 17: {
                LoginFragment fragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.login_forgot_resetpassword, fragment.getContext());
                FragmentUtils.hideKeyboard(fragment);
                if (fragment.isOnboard()) {
                    FragmentExtensionsKt.addOnboardingFragment(fragment, new ForgotPasswordEmailFragment(true), "forgotPasswordEmail");
                } else {
                    FragmentExtensionsKt.navigateSafely(fragment, R.id.action_login_to_forgot_password_email_fragment);
                    FragmentExtensionsKt.removeLoginFragment(fragment, fragment.getSource());
                }

                return;
            }
            // Hides the form (View.INVISIBLE keeps its layout space) and focuses the first-name
            // field before toggling the soft keyboard, so the keyboard opens for that field.
            case 18: {
                RegistrationUserFragment fragment = (RegistrationUserFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegistrationBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.formLayout.setVisibility(4);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.firstNameInput.requestFocus();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppHelpersKt.toggleKeyboard(context);
                return;
            }
            // Logs analytics and shows the distance-units bottom sheet on the activity's fragment
            // manager under a fixed tag.
            case 19: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.settings_unitsystem, fragment.getContext());
                DistanceUnitsSelectorSheet sheet = new DistanceUnitsSelectorSheet();
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                sheet.show(fragmentManager, "DistanceUnitTAG");
                return;
            }
            // Logs analytics, then navigates to the vehicle list.
            case 20: {
                Fragment fragment = (VehicleCurrentFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.myvehicle_addvehicle, fragment.getContext());
                FragmentExtensionsKt.navigateSafely(fragment, R.id.action_vehicle_add_to_vehicle_list);
                return;
            }
            // Back button in onboarding delegates to the activity's standard back handling.
            case 21: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            // Any index outside 0 through 21 lands here and toggles the target CheckBox;
            // setChecked notifies its change listener just as a direct tap would.
            default: {
                CompoundButton checkBox = (CheckBox) this.target;
                Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
        }
    }

    /**
     * Arguments come as target then index, the reverse of the field order; the index must match
     * the target's type, or onClick throws ClassCastException.
     */
    public ClickDispatcher(Object target, int index) {
        this.actionId = index;
        this.target = target;
    }
}
