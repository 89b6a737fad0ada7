package app.ui.cards;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.ActivityUserBinding2;
import app.databinding.ChargeCardBindingBase;
import app.databinding.OdometerInputBinding2;
import app.databinding.StationPopupBinding;
import app.fuelstation.popup.PopupFragment;
import app.ui.base.ClickHandler;
import app.ui.util.AppHelpersKt;
import app.viewmodel.coroutines.UpdateUserCoroutine;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.UpdateUserBody;
import com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment;
import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import com.bravania.wl.ui.fragments.station.FavoritesListFragment;
import com.bravania.wl.ui.fragments.user.MyProfileFragment;
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel;

import h6.y8_2;

import helpers.ButtonStates;
import helpers.CardDateFormatter;
import helpers.ViewModelScopeKt;

import ne.b0_2;

import ze.i_2;

import java.util.Objects;

/**
 * One observer class serves several fragments: type decides which fragment this.fragment is cast
 * to and how each value is applied. A type that does not match the fragment fails with
 * ClassCastException on the first change.
 */
public final class FragmentResultObserver implements Observer {
    public final int type;
    public final Fragment fragment;

    /**
     * The type must match the fragment: 0 is ChargeSelectCardFragment, 1 is
     * OdometerInputNotificationFragment, 2 is FavoritesListFragment, 3 is PopupFragment, and any
     * other value is MyProfileFragment.
     */
    public FragmentResultObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // In the emptiness tests below the expression gives trueFlag (1) when the string is null
        // or empty, and 0 otherwise.
        int trueFlag = 1;
        // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        Double noValue = null;
        // Each instance observes on behalf of one fragment, selected by type.
        switch (type) {
            // A card shows the selected wrapper and enables Next. Null shows the not-selected
            // wrapper and disables Next, so Next is enabled only while a card is present.
            case 0:
                ChargeSelectCardFragment chargeSelectCardFragment = (ChargeSelectCardFragment) this.fragment;
                Card card = (Card) obj;
                i_2.f(chargeSelectCardFragment, "this$0");
                if (card != null) {
                    // The default marker shows only when this card equals the card the user view
                    // model holds as selected.
                    boolean areEqual = i_2.a(card, chargeSelectCardFragment.getUserViewModel().selectedCard.getValue());
                    ChargeCardBindingBase chargeCardBindingBase = chargeSelectCardFragment.binding;
                    // The binding is read again before each use. If it is null the method ends in
                    // a throw and no view is touched.
                    if (chargeCardBindingBase == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    View view = chargeCardBindingBase.ivMyCardDefault;
                    i_2.e(view, "binding.ivMyCardDefault");
                    int defaultVisibility = areEqual ? 0 : 8;
                    view.setVisibility(defaultVisibility);
                    ChargeCardBindingBase chargeCardBindingBase2 = chargeSelectCardFragment.binding;
                    if (chargeCardBindingBase2 == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    View view2 = chargeCardBindingBase2.tvMyCardsExpiringSoon;
                    i_2.e(view2, "binding.tvMyCardsExpiringSoon");
                    int expiringVisibility = AppHelpersKt.isCardExpiringThisMonth(card) ? 0 : 8;
                    view2.setVisibility(expiringVisibility);
                    ChargeCardBindingBase chargeCardBindingBase3 = chargeSelectCardFragment.binding;
                    if (chargeCardBindingBase3 == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    View view3 = chargeCardBindingBase3.clChargeSelectCardNotSelectedWrapper;
                    i_2.e(view3, "binding.clChargeSelectCardNotSelectedWrapper");
                    view3.setVisibility(8);
                    ChargeCardBindingBase chargeCardBindingBase4 = chargeSelectCardFragment.binding;
                    if (chargeCardBindingBase4 == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    View view4 = chargeCardBindingBase4.clChargeSelectCardSelectedWrapper;
                    i_2.e(view4, "binding.clChargeSelectCardSelectedWrapper");
                    view4.setVisibility(0);
                    ChargeCardBindingBase chargeCardBindingBase5 = chargeSelectCardFragment.binding;
                    if (chargeCardBindingBase5 == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    Button button = chargeCardBindingBase5.btnChargeSelectNext;
                    i_2.e(button, "binding.btnChargeSelectNext");
                    Context requireContext = chargeSelectCardFragment.requireContext();
                    i_2.e(requireContext, "requireContext()");
                    ButtonStates.enableButton(button, requireContext);
                    return;
                }
                ChargeCardBindingBase chargeCardBindingBase6 = chargeSelectCardFragment.binding;
                if (chargeCardBindingBase6 == null) {
                    i_2.l("binding");
                    throw null;
                }
                View view5 = chargeCardBindingBase6.clChargeSelectCardNotSelectedWrapper;
                i_2.e(view5, "binding.clChargeSelectCardNotSelectedWrapper");
                view5.setVisibility(0);
                ChargeCardBindingBase chargeCardBindingBase7 = chargeSelectCardFragment.binding;
                if (chargeCardBindingBase7 == null) {
                    i_2.l("binding");
                    throw null;
                }
                View view6 = chargeCardBindingBase7.clChargeSelectCardSelectedWrapper;
                i_2.e(view6, "binding.clChargeSelectCardSelectedWrapper");
                view6.setVisibility(8);
                ChargeCardBindingBase chargeCardBindingBase8 = chargeSelectCardFragment.binding;
                if (chargeCardBindingBase8 == null) {
                    i_2.l("binding");
                    throw null;
                }
                Button button2 = chargeCardBindingBase8.btnChargeSelectNext;
                i_2.e(button2, "binding.btnChargeSelectNext");
                Context requireContext2 = chargeSelectCardFragment.requireContext();
                i_2.e(requireContext2, "requireContext()");
                ButtonStates.disableButton(button2, requireContext2);
                return;
            // A card fills the card row and enables Skip. With no card the row is hidden and Save
            // is disabled.
            case 1:
                OdometerInputNotificationFragment odometerInputNotificationFragment = (OdometerInputNotificationFragment) this.fragment;
                Card card2 = (Card) obj;
                i_2.f(odometerInputNotificationFragment, "this$0");
                if (card2 != null) {
                    // The default marker follows the same rule as type 0: equality with the
                    // activity view model's selected card.
                    boolean areEqual2 = i_2.a(card2, ((ActivityUserViewModel) odometerInputNotificationFragment.userLiveData.getValue()).selectedCard.getValue());
                    OdometerInputBinding2 odometerInputBinding2 = odometerInputNotificationFragment.binding;
                    if (odometerInputBinding2 != null) {
                        odometerInputBinding2.explanationText.setText(card2.getCardNumber());
                        TextView textView = odometerInputBinding2.skipText;
                        String expiryDate = card2.getExpiryDate();
                        nh.d_2 pattern = AppHelpersKt.REPEATED_CHARS_PATTERN;
                        // A null or empty expiry date shows "N/A". Otherwise the formatted month
                        // and year are shown, joined by "/".
                        textView.setText((expiryDate != null && expiryDate.length() != 0 ? 0 : trueFlag) != 0 ? "N/A" : CardDateFormatter.formatMonth(expiryDate) + "/" + CardDateFormatter.formatYear(expiryDate));
                        View view7 = odometerInputBinding2.ivMyCardDefault;
                        i_2.e(view7, "ivMyCardDefault");
                        view7.setVisibility(areEqual2 ? 0 : 8);
                        View view8 = odometerInputBinding2.tvMyCardsExpiringSoon;
                        i_2.e(view8, "tvMyCardsExpiringSoon");
                        view8.setVisibility(AppHelpersKt.isCardExpiringThisMonth(card2) ? 0 : gone);
                        View view9 = odometerInputBinding2.clChargeSelectCardSelectedWrapper;
                        i_2.e(view9, "clChargeSelectCardSelectedWrapper");
                        view9.setVisibility(0);
                        OdometerInputBinding2 odometerInputBinding22 = odometerInputNotificationFragment.binding;
                        if (odometerInputBinding22 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        TextView textView2 = odometerInputBinding22.tvOdometerInputSkip;
                        i_2.e(textView2, "binding.tvOdometerInputSkip");
                        Context requireContext3 = odometerInputNotificationFragment.requireContext();
                        i_2.e(requireContext3, "requireContext()");
                        // Skip is recoloured and enabled whenever a card is present, whatever the
                        // odometer reading.
                        textView2.setTextColor(y0.a_2.b(requireContext3, R.color.colorSecondary));
                        textView2.setEnabled(true);
                        OdometerInputViewModel odometerInputViewModel = odometerInputBinding2.viewModel;
                        rh.p_2 odometerInput;
                        String value;
                        // A missing view model or input holder counts as an empty reading.
                        if (odometerInputViewModel != null && (odometerInput = odometerInputViewModel.odometerInput) != null) {
                            value = (String) odometerInput.getValue();
                        } else {
                            value = null;
                        }
                        // Save is disabled here only when the reading is null or empty. A typed
                        // reading returns early and leaves Save unchanged.
                        if ((value != null && value.length() != 0 ? 0 : trueFlag) == 0) {
                            return;
                        }
                        OdometerInputBinding2 odometerInputBinding23 = odometerInputNotificationFragment.binding;
                        if (odometerInputBinding23 != null) {
                            AppCompatButton saveButton = odometerInputBinding23.btnOdometerInputSave;
                            i_2.e(saveButton, "binding.btnOdometerInputSave");
                            Context requireContext4 = odometerInputNotificationFragment.requireContext();
                            i_2.e(requireContext4, "requireContext()");
                            ButtonStates.disableButton(saveButton, requireContext4);
                            return;
                        }
                        i_2.l("binding");
                        throw null;
                    }
                    i_2.l("binding");
                    throw null;
                }
                // With no card, Save is disabled whatever the reading.
                OdometerInputBinding2 odometerInputBinding24 = odometerInputNotificationFragment.binding;
                if (odometerInputBinding24 != null) {
                    View view10 = odometerInputBinding24.clChargeSelectCardSelectedWrapper;
                    i_2.e(view10, "clChargeSelectCardSelectedWrapper");
                    view10.setVisibility(8);
                    AppCompatButton saveButton = odometerInputBinding24.btnOdometerInputSave;
                    i_2.e(saveButton, "btnOdometerInputSave");
                    Context requireContext4 = odometerInputNotificationFragment.requireContext();
                    i_2.e(requireContext4, "requireContext()");
                    ButtonStates.disableButton(saveButton, requireContext4);
                    return;
                }
                i_2.l("binding");
                throw null;
            // A user triggers favourite reloads around the current map location. A null user hides
            // the loader, shows the login prompt and hides the empty-list text.
            case 2:
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) this.fragment;
                User user = (User) obj;
                i_2.f(favoritesListFragment, "this$0");
                if (user != null) {
                    ActivityUserViewModel activityViewModel = favoritesListFragment.getActivityViewModel();
                    me.g_2[] pairArr = new me.g_2[2];
                    LatLng value = favoritesListFragment.getMapViewModel().currentLocation.getValue();
                    // With no known location, "lat" and "lon" are still sent, with null values.
                    pairArr[0] = new me.g_2<>("lat", value != null ? Double.valueOf(value.latitude) : null);
                    LatLng value2 = favoritesListFragment.getMapViewModel().currentLocation.getValue();
                    pairArr[1] = new me.g_2<>("lon", value2 != null ? Double.valueOf(value2.longitude) : null);
                    activityViewModel.setUserFavouriteFuelStations(b0_2.o(pairArr));
                    favoritesListFragment.getActivityViewModel().getUserFavouriteChargeStations(favoritesListFragment.getMapViewModel().currentLocation.getValue());
                    MapStationRendererMode mapStationRendererMode = favoritesListFragment.renderMode;
                    // renderMode must be set before a user arrives. CHARGE loads charge stations,
                    // and every other mode loads fuel stations.
                    if (mapStationRendererMode == null) {
                        i_2.l("renderMode");
                        throw null;
                    } else if (mapStationRendererMode == MapStationRendererMode.CHARGE) {
                        favoritesListFragment.loadChargeStations();
                        return;
                    } else {
                        ActivityUserViewModel activityViewModel2 = favoritesListFragment.getActivityViewModel();
                        me.g_2[] pairArr2 = new me.g_2[2];
                        LatLng value3 = favoritesListFragment.getMapViewModel().currentLocation.getValue();
                        pairArr2[0] = new me.g_2<>("lat", value3 != null ? Double.valueOf(value3.latitude) : null);
                        LatLng value4 = favoritesListFragment.getMapViewModel().currentLocation.getValue();
                        pairArr2[1] = new me.g_2<>("lon", value4 != null ? Double.valueOf(value4.longitude) : noValue);
                        activityViewModel2.setUserFavouriteFuelStations(b0_2.o(pairArr2));
                        favoritesListFragment.loadFuelStations();
                        return;
                    }
                } else {
                    ActivityUserBinding2 activityUserBinding2 = favoritesListFragment.binding;
                    if (activityUserBinding2 != null) {
                        View view11 = activityUserBinding2.clFavouritesListLoader;
                        i_2.e(view11, "binding.clFavouritesListLoader");
                        view11.setVisibility(8);
                        ActivityUserBinding2 activityUserBinding22 = favoritesListFragment.binding;
                        if (activityUserBinding22 != null) {
                            View view12 = activityUserBinding22.btnFavouritesListLogin;
                            i_2.e(view12, "binding.btnFavouritesListLogin");
                            view12.setVisibility(0);
                            ActivityUserBinding2 activityUserBinding23 = favoritesListFragment.binding;
                            if (activityUserBinding23 != null) {
                                View view13 = activityUserBinding23.tvFavouritesListLogin;
                                i_2.e(view13, "binding.tvFavouritesListLogin");
                                view13.setVisibility(0);
                                ActivityUserBinding2 activityUserBinding24 = favoritesListFragment.binding;
                                if (activityUserBinding24 != null) {
                                    View view14 = activityUserBinding24.tvFavouritesListEmpty;
                                    i_2.e(view14, "binding.tvFavouritesListEmpty");
                                    view14.setVisibility(8);
                                    ActivityUserBinding2 activityUserBinding25 = favoritesListFragment.binding;
                                    if (activityUserBinding25 != null) {
                                        // The click listener is set again each time a null user
                                        // arrives, and it replaces the one set before.
                                        activityUserBinding25.btnFavouritesListLogin.setOnClickListener(new ClickHandler(favoritesListFragment, 10));
                                        return;
                                    }
                                    i_2.l("binding");
                                    throw null;
                                }
                                i_2.l("binding");
                                throw null;
                            }
                            i_2.l("binding");
                            throw null;
                        }
                        i_2.l("binding");
                        throw null;
                    }
                    i_2.l("binding");
                    throw null;
                }
            // The value is unboxed for setImageResource, so a null value cannot be applied here.
            case 3:
                PopupFragment popupFragment = (PopupFragment) this.fragment;
                Integer num = (Integer) obj;
                i_2.f(popupFragment, "this$0");
                StationPopupBinding stationPopupBinding = popupFragment.binding;
                if (stationPopupBinding != null) {
                    ImageView imageView = stationPopupBinding.brandLogo;
                    i_2.e(num, "it");
                    imageView.setImageResource(num.intValue());
                    return;
                }
                i_2.l("binding");
                throw null;
            // Every type above 3 or below 0 lands here. A user sends an update built from the
            // fragment's new first and last names, and both must be set or the method throws. A
            // null user does nothing.
            default:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.fragment;
                User user2 = (User) obj;
                i_2.f(myProfileFragment, "this$0");
                if (user2 != null) {
                    String str2 = myProfileFragment.newUserFirstName;
                    if (str2 == null) {
                        i_2.l("newUserFirstName");
                        throw null;
                    }
                    String str3 = myProfileFragment.newUserLastName;
                    if (str3 == null) {
                        i_2.l("newUserLastName");
                        throw null;
                    }
                    UpdateUserBody updateUserBody = new UpdateUserBody(str2, str3);
                    MyProfileViewModel viewModel = myProfileFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The update body goes to UpdateUserCoroutine, which is started against the
                    // view model's scope and not the fragment's.
                    y8_2.f(ViewModelScopeKt.getViewModelScope(viewModel), null, new UpdateUserCoroutine(viewModel, updateUserBody, null), 3);
                    return;
                }
                return;
        }
    }
}
