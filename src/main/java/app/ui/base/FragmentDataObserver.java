/*
 * Routes one LiveData emission to the handler of whichever screen this observer was built for,
 * casting the held screen and the emitted value to the types that handler expects. A user update
 * on the main activity refreshes the vehicle, cards and favourites, then restores or clears the
 * saved card selection. Charge records fill the history list. A success flag closes the initiating
 * screen. An OK status reloads favourites or saves vehicle attributes and navigates. A user update
 * fills the profile inputs. The only state is the two final fields set in the constructor, and a
 * mismatched pair fails with ClassCastException on the first emission.
 */
package app.ui.base;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.ChargeDetailRecordList;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.UserAttributesBody;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.ui.MainActivity;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment;
import com.bravania.wl.ui.fragments.telrefen.TelreFenInitiatingFragment;
import com.bravania.wl.ui.fragments.user.MyProfileFragment;
import com.bravania.wl.ui.fragments.vehicle.VehicleDetailsFragment;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import app.ui.adapter.ChargeDetailAdapter;

import app.databinding.MyProfileBinding;
import app.databinding.ScreenBinding;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.ui.util.AppHelpersKt;
import app.ui.util.FragmentExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;



import app.fuelstation.popup.FuelStationPopupFragment;

import preferences.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import runtime.Checks;


/**
 * LiveData observer shared by several screens; {@code $r8$classId} selects which screen's handler runs
 * and {@code f$0} holds that screen.
 */
public final class FragmentDataObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 MainActivity, 1 ChargingHistoryDashboardFragment, 2
     * TelreFenInitiatingFragment, 3 FuelStationPopupFragment, 4 MyProfileFragment. Any other
     * value is treated as VehicleDetailsFragment.
     */
    public final int $r8$classId;
    /**
     * The screen the handler acts on. Its runtime type must match the class the chosen branch
     * casts to, or onChanged throws ClassCastException.
     */
    public final Object f$0;

    /**
     * Each branch treats a null emission in its own way: some return early, some fail in a null
     * check, and the profile branch dereferences the user directly.
     */
    @Override
    public final void onChanged(Object t) {
        switch (this.$r8$classId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.f$0;
                User user = (User) t;
                int i = MainActivity.DEFAULT_VALUE;
                Checks.checkParameterNotNull(mainActivity, "this$0");
                // A null user returns at once, leaving the view model and the saved card selection
                // untouched.
                if (user != null) {
                    // The current vehicle is requested and the cards are partitioned before the
                    // saved selection is restored below.
                    mainActivity.getActivityUserViewModel().getUserCurrentVehicle();
                    mainActivity.getActivityUserViewModel().partitionCards(user.getCards());
                    // Favourites are requested with both coordinates fixed at 0.0 rather than a
                    // device location, unlike the fuel station popup branch, which passes the
                    // map's current location.
                    mainActivity.getActivityUserViewModel().getUserFavouriteFuelStations(MapsKt.hashMapOf(new Pair<String, Double>("lat", Double.valueOf(0.0d)), new Pair<String, Double>("lon", Double.valueOf(0.0d))));
                    PreferenceHelper preferenceHelper = mainActivity.preferenceHelper;
                    // If the helper is unset, Checks.throwUninitialized reports the field name,
                    // and the throw null after it ensures the branch cannot fall through.
                    if (preferenceHelper != null) {
                        String selectedCardUid = preferenceHelper.getSelectedCardUid(user.getIdpUserId());
                        // If this user id has no saved card UID, nothing is restored and the view
                        // model's current selection stays as it is.
                        if (selectedCardUid != null) {
                            Iterable<Card> cards2 = user.getCards();
                            Checks.checkParameterNotNull(cards2, "cardList");
                            // Every card with the saved UID is collected, but only the first in
                            // list order is used, so among duplicate UIDs the earlier card wins.
                            ArrayList arrayList = new ArrayList();
                            Iterator<Card> it = cards2.iterator();
                            while (it.hasNext()) {
                                Card next = it.next();
                                if (Checks.areEqual(next.getUID(), selectedCardUid)) {
                                    arrayList.add(next);
                                }
                            }
                            // Uses the first card with the saved UID. With no match, card is null.
                            Card card = arrayList.isEmpty() ? null : (Card) arrayList.get(0);
                            // A saved UID that matches no card, or matches an expired one, is
                            // erased for this user and the selection is set to null. For example,
                            // a saved UID "A" whose card has expired is cleared, so it is not
                            // looked up again on the next emission.
                            if (card == null || AppHelpersKt.isCardExpired(card)) {
                                PreferenceHelper preferenceHelper2 = mainActivity.preferenceHelper;
                                if (preferenceHelper2 != null) {
                                    preferenceHelper2.setSelectedCardUid(user.getIdpUserId(), null);
                                    mainActivity.getActivityUserViewModel().setSelectedCard(null);
                                    return;
                                }
                                Checks.throwUninitialized("preferenceHelper");
                                throw null;
                            }
                            // The matching card has not expired, so it becomes the selected card
                            // again.
                            mainActivity.getActivityUserViewModel().setSelectedCard(card);
                            return;
                        }
                        return;
                    }
                    Checks.throwUninitialized("preferenceHelper");
                    throw null;
                }
                return;
            case 1:
                ChargingHistoryDashboardFragment chargingHistoryDashboardFragment = (ChargingHistoryDashboardFragment) this.f$0;
                ChargeDetailRecordList records = (ChargeDetailRecordList) t;
                int i2 = ChargingHistoryDashboardFragment.NONE;
                Checks.checkParameterNotNull(chargingHistoryDashboardFragment, "this$0");
                // Null records leave the list and its visibility as they were.
                if (records != null) {
                    ScreenBinding screenBinding = chargingHistoryDashboardFragment.binding;
                    if (screenBinding != null) {
                        // 0 is View.VISIBLE. The list and body are shown and the filter is enabled
                        // before the data arrives. The charging history branch of UiStateObserver
                        // disables the filter and hides these views when the user is null.
                        screenBinding.recyclerView.setVisibility(0);
                        ScreenBinding screenBinding2 = chargingHistoryDashboardFragment.binding;
                        if (screenBinding2 != null) {
                            screenBinding2.bodyLayout.setVisibility(0);
                            chargingHistoryDashboardFragment.setFilterEnabled(true);
                            ScreenBinding screenBinding3 = chargingHistoryDashboardFragment.binding;
                            if (screenBinding3 != null) {
                                // The adapter already attached to the list is reused.
                                // createAdapter is called only when none is attached, and
                                // whichever adapter results receives the record list.
                                ListAdapter adapter = (ChargeDetailAdapter) screenBinding3.recyclerView.getAdapter();
                                (adapter == null ? chargingHistoryDashboardFragment.createAdapter() : adapter).submitList(records.getCdrs());
                                // The "{current}" token is set to the record count before
                                // showResultCount runs, so that call sees the new value. For
                                // example, 12 records store "12".
                                chargingHistoryDashboardFragment.resultTokens.put("{current}", String.valueOf(records.getCdrs().size()));
                                chargingHistoryDashboardFragment.showResultCount();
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
                return;
            case 2:
                TelreFenInitiatingFragment telreFenInitiatingFragment = (TelreFenInitiatingFragment) this.f$0;
                Boolean success = (Boolean) t;
                Checks.checkParameterNotNull(telreFenInitiatingFragment, "this$0");
                // A null flag fails here. false does nothing.
                Checks.checkValueNotNull(success, "it");
                if (success.booleanValue()) {
                    // The view model state is reset before the screen pops back to the tab
                    // fragment.
                    telreFenInitiatingFragment.getTelreFenViewModel().resetState();
                    FragmentExtensionsKt.popBackStackTo(telreFenInitiatingFragment, R.id.tabFragment, false);
                    return;
                }
                return;
            case 3:
                FuelStationPopupFragment fuelStationPopupFragment = (FuelStationPopupFragment) this.f$0;
                StatusCode statusCode = (StatusCode) t;
                Checks.checkParameterNotNull(fuelStationPopupFragment, "this$0");
                // Only OK acts. null and every other code return.
                if (statusCode == StatusCode.OK) {
                    ActivityUserViewModel userViewModel = fuelStationPopupFragment.getUserViewModel();
                    // The current location is read twice. When the LiveData holds no fix yet, both
                    // map entries are null, for example {"lat": null, "lon": null}.
                    LatLng target = fuelStationPopupFragment.getMapViewModel().getCurrentLocation().getValue();
                    Double latitude = target != null ? Double.valueOf(target.latitude) : null;
                    LatLng target2 = fuelStationPopupFragment.getMapViewModel().getCurrentLocation().getValue();
                    userViewModel.getUserFavouriteFuelStations(MapsKt.hashMapOf(new Pair<String, Double>("lat", latitude), new Pair<String, Double>("lon", target2 != null ? Double.valueOf(target2.longitude) : null)));
                    // Setting the favourite status back to null re-runs this observer with null,
                    // which fails the OK test, so the same OK is handled only once.
                    fuelStationPopupFragment.getStationsManagerViewModel().getFavouriteFuelStatus().setValue(null);
                    return;
                }
                return;
            case 4:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.f$0;
                User user2 = (User) t;
                Checks.checkParameterNotNull(myProfileFragment, "this$0");
                // The user is dereferenced without a null check, so this observer needs non-null
                // emissions. Each binding read fails through throwUninitialized if the view
                // binding is unset.
                MyProfileBinding profileBinding = myProfileFragment.binding;
                if (profileBinding != null) {
                    profileBinding.nameInput.setText(user2.getFirstName());
                    MyProfileBinding profileBinding2 = myProfileFragment.binding;
                    if (profileBinding2 != null) {
                        profileBinding2.emailInput.setText(user2.getLastName());
                        return;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            default:
                VehicleDetailsFragment vehicleDetailsFragment = (VehicleDetailsFragment) this.f$0;
                StatusCode statusCode2 = (StatusCode) t;
                int i6 = VehicleDetailsFragment.FLAG;
                Checks.checkParameterNotNull(vehicleDetailsFragment, "this$0");
                // Only an OK status saves the attributes and navigates. Every other value returns.
                if (statusCode2 != null && statusCode2 == StatusCode.OK) {
                    // Any Exception thrown while building or sending the attributes, including an
                    // unset preference helper, is swallowed, and the navigation below still runs.
                    try {
                        ActivityUserViewModel activityUserViewModel = vehicleDetailsFragment.getActivityUserViewModel();
                        // The vehicle just chosen: the user's vehicle is still being reloaded.
                        Vehicle vehicle = (Vehicle) vehicleDetailsFragment.getViewModel().getInputState().getValue();
                        // String.valueOf on a null Integer yields the text "null", so a missing
                        // input vehicle sends that four-letter string. For example, id 42 sends
                        // "42".
                        String vehicleId = String.valueOf(vehicle != null ? Integer.valueOf(vehicle.getVehicleID()) : null);
                        PreferenceHelper preferenceHelper3 = vehicleDetailsFragment.preferenceHelper;
                        if (preferenceHelper3 != null) {
                            String regionName = preferenceHelper3.getRegion().name();
                            Locale locale = Locale.ROOT;
                            Checks.checkValueNotNull(locale, "ROOT");
                            // Lowercasing with Locale.ROOT keeps the result independent of the
                            // device language. For example, a region named "ABC" becomes "abc" on
                            // any device.
                            String lowerCase = regionName.toLowerCase(locale);
                            Checks.checkValueNotNull(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            // The language is the device default locale's language code, for
                            // example "de".
                            String language = Locale.getDefault().getLanguage();
                            activityUserViewModel.setUserAttributes(new UserAttributesBody(vehicleId, "bp", lowerCase, language));
                        } else {
                            Checks.throwUninitialized("preferenceHelper");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                    // If popBackStackTo returns true for the add-vehicle destination, the app then
                    // navigates to the selected-vehicle screen. Otherwise it pops back to that
                    // screen.
                    if (FragmentExtensionsKt.popBackStackTo(vehicleDetailsFragment, R.id.vehicle_add, true)) {
                        FragmentExtensionsKt.navigateSafely(vehicleDetailsFragment, R.id.vehicle_selected);
                        return;
                    } else {
                        FragmentExtensionsKt.popBackStackTo(vehicleDetailsFragment, R.id.vehicle_selected, false);
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Stores the branch id and the screen without checking that they match. A mismatch surfaces
     * only as a cast failure in onChanged.
     */
    public FragmentDataObserver(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }
}
