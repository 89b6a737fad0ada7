/*
 * Defines one View.OnClickListener that stores an integer index and an untyped target, and on each
 * click runs the private handler that matches that index. Before it runs, the handler's target is
 * cast to a specific fragment, dialog, sheet or CheckBox type. The handlers read and change state
 * on that target: view bindings, view models and flags. They also log analytics events, show
 * confirmation dialogs or launch coroutines in view-model or lifecycle scopes. The index and
 * target type must agree when the listener is built, because a mismatch only throws
 * ClassCastException when a click arrives. Every index outside 0 to 17 goes to the CheckBox
 * toggle.
 */
package app.ui.click

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.onboarding.RegistrationCardFragment2
import app.ui.util.*
import app.dialog.CustomTwoOptionsDialog
import app.dialog.NoDefaultCardDialog
import app.dialog.TelreFenFinishDialog
import app.fuelstation.popup.FuelStationDetailsFragment
import app.fuelstation.popup.FuelStationPopupFragment
import app.ui.observers.DistanceUnitsSelectorSheet
import app.telrefen.coroutines2.confirmationDismiss
import app.telrefen.coroutines2.confirmationModal
import com.bravania.bp.R
import com.bravania.wl.RegistrationOtpFragment
import com.bravania.wl.database.Card
import com.bravania.wl.domain.ChangeEmailBody
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import app.ui.handlers.MenuDialogListener
import com.bravania.wl.domain.SkipOdometerBody
import com.bravania.wl.domain.UnitSystem
import app.ui.adapter.ChargeDetailAdapter
import com.bravania.wl.ui.fragments.MenuFragment
import com.bravania.wl.ui.fragments.TabFragment
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistorySearchFragment
import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordOTPFragment
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment
import com.bravania.wl.ui.fragments.user.BrandFragment
import com.bravania.wl.ui.fragments.user.PortalUserLoginFragment
import com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment
import com.bravania.wl.ui.fragments.user.SettingsFragment
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel
import com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel
import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

// Shared click handler: index selects the action, target is the object the action works on.
class MultiClickListener(target: Any, index: Int) : View.OnClickListener {
    /**
     * Kept as Any; the typed cast happens only inside onClick, so a wrong type goes unnoticed
     * until the first click.
     */
    val target: Any = target
    val index: Int = index
    override fun onClick(view: View?) {
        // Each branch casts and returns. For example, index 12 with a FuelStationDetailsFragment
        // calls runFuel0, while index 18 or -1 falls to the else branch and needs a CheckBox.
        when (index) {
            0 -> {
                run(target as RegistrationOtpFragment)
                return
            }
            1 -> {
                run(target as MenuFragment)
                return
            }
            2 -> {
                run(target as TabFragment)
                return
            }
            3 -> {
                run(target as ChargingHistorySearchFragment)
                return
            }
            4 -> {
                run(target as CustomTwoOptionsDialog)
                return
            }
            5 -> {
                run(target as NoDefaultCardDialog)
                return
            }
            6 -> {
                run(target as ForgotPasswordOTPFragment)
                return
            }
            7 -> {
                run(target as HelpCenterShowSearchResultsFragment)
                return
            }
            8 -> {
                run(target as OdometerInputNotificationFragment)
                return
            }
            9 -> {
                run(target as RegistrationCardFragment2)
                return
            }
            10 -> {
                run(target as TelreFenActiveFragment)
                return
            }
            11 -> {
                run(target as TelreFenInitiatingFragment)
                return
            }
            12 -> {
                runFuel0(target as FuelStationDetailsFragment)
                return
            }
            13 -> {
                runFuel1(target as FuelStationPopupFragment)
                return
            }
            14 -> {
                runFuel4(target as DistanceUnitsSelectorSheet)
                return
            }
            15 -> {
                run(target as PortalUserLoginFragment)
                return
            }
            16 -> {
                run(target as RegistrationEditMailFragment)
                return
            }
            17 -> {
                run(target as SettingsFragment)
                return
            }
            else -> {
                // Also reached for every negative or out-of-range index, not only for a deliberate
                // CheckBox index.
                run(target as CheckBox)
                return
            }
        }
    }
    /**
     * Toggles the favourite state of the shown fuel station for a logged-in user; if the station
     * is still null, nothing happens. A logged-out user gets a login prompt instead.
     */
    private fun runFuel0(fuelStationDetails: FuelStationDetailsFragment) {
        if (fuelStationDetails.userViewModel.isLoggedIn()) {
            val station = fuelStationDetails.stationViewModel.fuelStation
            if (station != null) {
                // isFavourite picks the direction, and the analytics event is logged before the
                // view-model call in both cases.
                if (fuelStationDetails.isFavourite) {
                    logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_removefavourite_fuel, fuelStationDetails.context)
                    fuelStationDetails.stationsManagerViewModel.unFavouriteFuelStation(station.id)
                } else {
                    logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_addfavourite_fuel_loggedIn, fuelStationDetails.context)
                    fuelStationDetails.stationsManagerViewModel.favouriteFuelStation(station.id)
                }
            }
        } else {
            // requireContext throws if the fragment is detached, whereas the logged-in branch
            // passes the nullable context to logAnalyticsEvent.
            val context: Context = fuelStationDetails.requireContext()
            val title: String = fuelStationDetails.getString(R.string.main_menu_login)
            val message: String = fuelStationDetails.getString(R.string.add_favorite_logged_out)
            val positiveListener = fuelStationDetails.refreshCallback
            // refreshCallback is the positive listener and MenuDialogListener.DETAILS_CANCEL is
            // the negative one; the dialog is created and shown in one step.
            buildConfirmDialog(context, title, message, positiveListener, fuelStationDetails.getString(R.string.common_ok), MenuDialogListener.DETAILS_CANCEL, fuelStationDetails.getString(R.string.common_cancel)).create().show()
        }
    }
    /**
     * Same flow as runFuel0, but it reads the station from popupViewModel and passes the popup's
     * clickListeners and emptyState as the dialog's positive and negative listeners.
     */
    private fun runFuel1(fuelStationPopup: FuelStationPopupFragment) {
        if (fuelStationPopup.userViewModel.isLoggedIn()) {
            val station = fuelStationPopup.popupViewModel.fuelStation
            if (station != null) {
                if (fuelStationPopup.isFavourite) {
                    logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_removefavourite_fuel, fuelStationPopup.context)
                    fuelStationPopup.stationsManagerViewModel.unFavouriteFuelStation(station.id)
                } else {
                    logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_addfavourite_fuel_loggedIn, fuelStationPopup.context)
                    fuelStationPopup.stationsManagerViewModel.favouriteFuelStation(station.id)
                }
            }
        } else {
            val context: Context = fuelStationPopup.requireContext()
            val title: String = fuelStationPopup.getString(R.string.main_menu_login)
            val message: String = fuelStationPopup.getString(R.string.add_favorite_logged_out)
            val positiveListener = fuelStationPopup.clickListeners
            buildConfirmDialog(context, title, message, positiveListener, fuelStationPopup.getString(R.string.common_ok), fuelStationPopup.emptyState, fuelStationPopup.getString(R.string.common_cancel)).create().show()
        }
    }
    /**
     * Builds a SkipOdometerBody from the current UTC timestamp, the trigger source, the selected
     * card's number and expiry date, and the device id. It then calls skipOdometer in the view
     * model's scope, so the request outlives this click.
     */
    private fun run(orbitalOdometer: OdometerInputNotificationFragment) {
        val timeStampString: String = currentUtcTimestamp()
        // The !! operators require triggerSource and the selected card to be set; either being
        // null throws NullPointerException at click time.
        val triggerSourceValue: String = orbitalOdometer.triggerSource!!.value
        val state = orbitalOdometer.userViewModel.selectedCard
        val card: Card = state.value!!
        val cardNumber = card.cardNumber
        // selectedCard is read a second time for the expiry date, so both reads must find a
        // non-null card.
        val state1 = orbitalOdometer.userViewModel.selectedCard
        val cardTaricode: Card = state1.value!!
        val skipOdometerBody: SkipOdometerBody = SkipOdometerBody(timeStampString, triggerSourceValue, cardNumber, cardTaricode.expiryDate, orbitalOdometer.preferenceHelper.deviceId())
        val viewModel: OdometerInputViewModel = orbitalOdometer.odometerViewModel
        viewModel.viewModelScope.launch {
            viewModel.skipOdometer(skipOdometerBody)
        }
    }
    private fun run(destinationSheet: PortalUserLoginFragment) {
        logAnalyticsEvent(FirebaseAnalyticsEvent.login_portal_user_annoymdata, destinationSheet.context)
        FragmentUtils.hideKeyboard(destinationSheet)
        (destinationSheet.getLoadingOverlay(R.id.cl_loading_overlay) as ConstraintLayout).visibility = 0
        // driverRegisterState must already hold a value, and login starts only when
        // DPS_accepted_app is true; otherwise a toast about unaccepted terms is shown.
        if (destinationSheet.portalUserViewModel.driverRegisterState.value!!.DPS_accepted_app) {
            var destinationSheet2: PortalUserLoginViewModel = destinationSheet.portalUserViewModel
            val portalHashMap = destinationSheet.portalHashMap
            destinationSheet2.viewModelScope.launch {
                destinationSheet2.loginPortalUser(portalHashMap)
            }
        } else showToast(destinationSheet.context, destinationSheet.getString(R.string.register_terms_and_conditions_not_agreed), 1)
    }
    private fun run(account: ForgotPasswordOTPFragment) {
        // A visibility of 4 is View.INVISIBLE, so the overlay stops drawing but still takes up its
        // layout space.
        account.binding.overlayLayout.visibility = 4
    }
    private fun run(passwordOTPFragment: RegistrationOtpFragment) {
        // Makes the request-again layout visible (0 is View.VISIBLE).
        passwordOTPFragment.binding.requestAgainLayout.visibility = 0
    }
    private fun run(customTwoOptionsDialog: CustomTwoOptionsDialog) {
        // The loading flag is set first, and the dialog is dismissed only when autoDismissable is
        // true; otherwise it stays open with the flag set.
        customTwoOptionsDialog.primaryLoading.value = true
        if (customTwoOptionsDialog.autoDismissable) customTwoOptionsDialog.dismiss()
    }
    /**
     * Resets the search screen: it clears the query, empties the results, shows the top layout and
     * sets the empty-search message.
     */
    private fun run(chargingHistorySearch: ChargingHistorySearchFragment) {
        chargingHistorySearch.binding.searchInput.setText("")
        // The results list must use a ChargeDetailAdapter, or the cast throws; submitting an empty
        // list clears any previous results.
        val detailAdapter: ChargeDetailAdapter = chargingHistorySearch.binding.resultsList.adapter as ChargeDetailAdapter
        detailAdapter.submitList(ArrayList<Any>())
        chargingHistorySearch.binding.topLayout.visibility = 0
        chargingHistorySearch.binding.emptyText.text = chargingHistorySearch.getString(R.string.charging_history_empty_search)
    }
    /**
     * Logs the settings event and closes the drawer before navigating. The hosting activity must
     * contain R.id.drawerLayout for closeDrawers to be reached.
     */
    private fun run(menuFragment: MenuFragment) {
        logAnalyticsEvent(FirebaseAnalyticsEvent.menu_settings, menuFragment.context)
        menuFragment.requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        menuFragment.navigateSafely(R.id.action_tabFragment_to_settings)
    }
    private fun run(cardNumberInput: RegistrationCardFragment2) {
        // Focus is cleared from the card number input before the brand screen is added with the
        // "ScanCard" tag.
        cardNumberInput.binding.numberInput.clearFocus()
        logAnalyticsEvent(FirebaseAnalyticsEvent.login_notregistered, cardNumberInput.context)
        cardNumberInput.addOnboardingFragment(BrandFragment(), "ScanCard")
    }
    private fun runFuel4(defaultConfirmationDialog: DistanceUnitsSelectorSheet) {
        // Always sets IMPERIAL, whatever the current selection; this index has no toggle back.
        defaultConfirmationDialog.setUnitSystem(UnitSystem.IMPERIAL)
    }
    /**
     * Clears the query and sets the search icon and top layout to View.GONE (8), so both stop
     * taking space.
     */
    private fun run(passwordOTPFragment: HelpCenterShowSearchResultsFragment) {
        passwordOTPFragment.binding.searchInput.text.clear()
        passwordOTPFragment.binding.searchIcon.visibility = 8
        passwordOTPFragment.binding.topLayout.visibility = 8
    }
    private fun run(customTwoOptionsDialog: NoDefaultCardDialog) {
        // Unlike the CustomTwoOptionsDialog handler, this one dismisses unconditionally after
        // setting the loading flag.
        customTwoOptionsDialog.isLoading.value = true
        customTwoOptionsDialog.dismiss()
    }
    private fun run(telreFenBottomSheet: SettingsFragment) {
        // performClick fires the switch's own click handling, so the switch's own click listener
        // runs just as for a user tap.
        telreFenBottomSheet.binding.switchControl.performClick()
    }
    private fun run(checkBox: CheckBox) {
        // Flips the current checked state, so each click alternates between checked and unchecked.
        checkBox.isChecked = !checkBox.isChecked
    }
    /**
     * Submits an email change: it disables the submit button, shows the loading overlay and runs
     * the use case in the view model's scope.
     */
    private fun run(favoritesBottomSheet: RegistrationEditMailFragment) {
        favoritesBottomSheet.disableSubmitButton()
        // The current address comes from registerBody.email, which must be non-null; the literal
        // "bp" and the text typed into emailInput complete the body.
        val changeEmailBody: ChangeEmailBody = ChangeEmailBody(favoritesBottomSheet.registerBody.email!!, "bp", favoritesBottomSheet.viewBinding.emailInput.text.toString())
        val loadingOverlay = favoritesBottomSheet.findLoadingOverlay(R.id.cl_loading_overlay) as ConstraintLayout
        loadingOverlay.visibility = 0
        val registrationEditMailViewModel: RegistrationEditMailViewModel = favoritesBottomSheet.editMailViewModel
        registrationEditMailViewModel.viewModelScope.launch {
            registrationEditMailViewModel.changeEmailUseCase.execute(changeEmailBody)
        }
    }
    private fun run(passwordOTPFragment: TelreFenInitiatingFragment) {
        // Pops the back stack up to the tab fragment, passing false as the second argument.
        passwordOTPFragment.popBackStackTo(R.id.tabFragment, false)
    }
    /**
     * Before it navigates to favourites, this clears the search, removes the child map fragment
     * and clears the selected station. It also logs the event and hides the favourites badge.
     */
    private fun run(tabFragment: TabFragment) {
        tabFragment.clearSearch()
        tabFragment.removeChildMapFragment()
        tabFragment.mapViewModel.clearSelectedStation()
        logAnalyticsEvent(FirebaseAnalyticsEvent.map_favoritestations, tabFragment.context)
        tabFragment.favoritesViewModel.showFavoritesBadge.value = false
        tabFragment.navigateSafely(R.id.action_tabFragment_to_favorites)
    }
    private fun run(telreFenActive: TelreFenActiveFragment) {
        val finishDialog = TelreFenFinishDialog()
        // The dialog is shown on the child fragment manager under a fixed tag, and then it is
        // handed to the two collectors below.
        finishDialog.show(telreFenActive.childFragmentManager, "overlay_remote_charge_finish_confirmation_dialog")
        // Both collectors run in the view lifecycle and react to the confirmation dialog.
        telreFenActive.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            confirmationModal(finishDialog, telreFenActive)
        }
        telreFenActive.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            confirmationDismiss(finishDialog)
        }
    }
}
