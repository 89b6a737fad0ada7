/*
 * Reacts to observed values on behalf of five fragment classes. Each instance pairs one fragment
 * with a type code, and onChanged casts both the fragment and the emitted value according to that
 * code. Types 0 and 1 take a Card and switch the selected-card panels and buttons. Type 2 takes a
 * User and either reloads favourite stations or shows a login prompt. Type 3 takes a drawable id
 * for a logo, and any other type takes a User and starts a profile update. Bindings and other
 * fragment fields are read at every change, so they must already be set when a value arrives.
 */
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


import helpers.CardDateFormatter;



import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import ze.i_2;
import h6.y8_2;

/**
 * Holds only the two final constructor fields. The type must match the fragment's runtime class,
 * or the cast at the top of the chosen case throws ClassCastException.
 */
public final class FragmentResultObserver implements Observer {
    /**
     * Chooses the branch: 0 is ChargeSelectCardFragment, 1 is OdometerInputNotificationFragment, 2
     * is FavoritesListFragment, 3 is PopupFragment, and any other value is MyProfileFragment.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentResultObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // Compared as an int below. The null-or-empty checks yield trueFlag (1) for a null or
        // empty string and 0 otherwise, so "!= 0" means there is no usable text.
        int trueFlag = 1;
        // Visibility codes: 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        // Null default for the longitude when no current location is known.
        Double noValue = null;
        // Each instance observes on behalf of one fragment, selected by type.
        switch (type) {
            case 0:
                ChargeSelectCardFragment chargeSelectCardFragment = (ChargeSelectCardFragment) this.fragment;
                Card card = (Card) obj;
                i_2.f(chargeSelectCardFragment, "this$0");
                // A non-null card switches to the selected-card panel and enables Next. A null
                // card falls through to the not-selected panel and disables Next.
                if (card != null) {
                    // The default badge shows only when the emitted card equals the user view
                    // model's currently selected card. Intrinsics.areEqual is null-tolerant,
                    // though card is non-null here.
                    boolean areEqual = Intrinsics.areEqual(card, chargeSelectCardFragment.getUserViewModel().getSelectedCard().getValue());
                    ChargeCardBindingBase chargeCardBindingBase = chargeSelectCardFragment.binding;
                    // The binding is re-read before every view access in this branch. A null
                    // binding goes to i_2.l, then throw null.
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
                    // The expiring-soon label is visible only when AppHelpersKt reports that the
                    // card expires in the current month.
                    int expiringVisibility = AppHelpersKt.isCardExpiringThisMonth(card) ? 0 : 8;
                    view2.setVisibility(expiringVisibility);
                    ChargeCardBindingBase chargeCardBindingBase3 = chargeSelectCardFragment.binding;
                    if (chargeCardBindingBase3 == null) {
                        i_2.l("binding");
                        throw null;
                    }
                    View view3 = chargeCardBindingBase3.clChargeSelectCardNotSelectedWrapper;
                    i_2.e(view3, "binding.clChargeSelectCardNotSelectedWrapper");
                    // The two wrappers are kept mutually exclusive: a card hides the not-selected
                    // panel and shows the selected one.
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
                    AppHelpersKt.enableButton(button, requireContext);
                    return;
                }
                // No card: the not-selected panel shows, the selected one hides, and Next is
                // disabled until a card arrives.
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
                AppHelpersKt.disableButton(button2, requireContext2);
                return;
            case 1:
                OdometerInputNotificationFragment odometerInputNotificationFragment = (OdometerInputNotificationFragment) this.fragment;
                Card card2 = (Card) obj;
                i_2.f(odometerInputNotificationFragment, "this$0");
                // Same split as type 0, but for the odometer notification layout, which also shows
                // the card number and expiry.
                if (card2 != null) {
                    boolean areEqual2 = Intrinsics.areEqual(card2, odometerInputNotificationFragment.getUserViewModel().getSelectedCard().getValue());
                    OdometerInputBinding2 odometerInputBinding2 = odometerInputNotificationFragment.binding;
                    // Here the binding is checked once and reused for all card fields. A null
                    // binding skips to i_2.l at the end of this block.
                    if (odometerInputBinding2 != null) {
                        odometerInputBinding2.myCardNumberText.setText(card2.getCardNumber());
                        TextView textView = odometerInputBinding2.expiryText;
                        String expiryDate = card2.getExpiryDate();
                        // Expiry reads "N/A" when the string is null or empty. For example, "" has
                        // length 0, so the check yields trueFlag 1, and 1 != 0 picks "N/A".
                        // Otherwise formatMonth and formatYear of the same string are joined by a
                        // slash.
                        textView.setText((expiryDate != null && expiryDate.length() != 0 ? 0 : trueFlag) != 0 ? "N/A" : CardDateFormatter.formatMonth(expiryDate) + "/" + CardDateFormatter.formatYear(expiryDate));
                        View view7 = odometerInputBinding2.defaultCardIcon;
                        i_2.e(view7, "ivMyCardDefault");
                        // The default icon follows the same equality rule as in type 0.
                        view7.setVisibility(areEqual2 ? 0 : 8);
                        View view8 = odometerInputBinding2.invalidInputText;
                        i_2.e(view8, "tvMyCardsExpiringSoon");
                        // invalidInputText appears only for a card expiring this month; otherwise
                        // it is set to gone (8).
                        view8.setVisibility(AppHelpersKt.isCardExpiringThisMonth(card2) ? 0 : gone);
                        View view9 = odometerInputBinding2.bodyLayout;
                        i_2.e(view9, "clChargeSelectCardSelectedWrapper");
                        view9.setVisibility(0);
                        OdometerInputBinding2 odometerInputBinding22 = odometerInputNotificationFragment.binding;
                        if (odometerInputBinding22 == null) {
                            i_2.l("binding");
                            throw null;
                        }
                        // With a card present, numberText gets its text colour from y0.a_2.b
                        // called with R.color.colorSecondary, and it is enabled.
                        TextView textView2 = odometerInputBinding22.numberText;
                        i_2.e(textView2, "binding.tvOdometerInputSkip");
                        Context requireContext3 = odometerInputNotificationFragment.requireContext();
                        i_2.e(requireContext3, "requireContext()");
                        textView2.setTextColor(y0.a_2.b(requireContext3, R.color.colorSecondary));
                        textView2.setEnabled(true);
                        // The current odometer text is read from the binding's view model flow. A
                        // missing view model or flow counts the same as no input.
                        OdometerInputViewModel odometerInputViewModel = odometerInputBinding2.viewModel;
                        MutableStateFlow odometerInput;
                        String value;
                        if (odometerInputViewModel != null && (odometerInput = odometerInputViewModel.odometerInput) != null) {
                            value = (String) odometerInput.getValue();
                        } else {
                            value = null;
                        }
                        // Non-empty input returns here and leaves the save button as it was. Null
                        // or empty input falls through and disables save, so picking a card alone
                        // never enables saving in this method.
                        if ((value != null && value.length() != 0 ? 0 : trueFlag) == 0) {
                            return;
                        }
                        OdometerInputBinding2 odometerInputBinding23 = odometerInputNotificationFragment.binding;
                        if (odometerInputBinding23 != null) {
                            AppCompatButton saveButton = odometerInputBinding23.submitButton;
                            i_2.e(saveButton, "binding.btnOdometerInputSave");
                            Context requireContext4 = odometerInputNotificationFragment.requireContext();
                            i_2.e(requireContext4, "requireContext()");
                            AppHelpersKt.disableButton(saveButton, requireContext4);
                            return;
                        }
                        i_2.l("binding");
                        throw null;
                    }
                    i_2.l("binding");
                    throw null;
                }
                // No card: the body layout hides and save is disabled. The card number and expiry
                // texts are not cleared and keep their last values.
                OdometerInputBinding2 odometerInputBinding24 = odometerInputNotificationFragment.binding;
                if (odometerInputBinding24 != null) {
                    View view10 = odometerInputBinding24.bodyLayout;
                    i_2.e(view10, "clChargeSelectCardSelectedWrapper");
                    view10.setVisibility(8);
                    AppCompatButton saveButton = odometerInputBinding24.submitButton;
                    i_2.e(saveButton, "btnOdometerInputSave");
                    Context requireContext4 = odometerInputNotificationFragment.requireContext();
                    i_2.e(requireContext4, "requireContext()");
                    AppHelpersKt.disableButton(saveButton, requireContext4);
                    return;
                }
                i_2.l("binding");
                throw null;
            case 2:
                FavoritesListFragment favoritesListFragment = (FavoritesListFragment) this.fragment;
                User user = (User) obj;
                i_2.f(favoritesListFragment, "this$0");
                // A non-null user reloads favourites for the current location; a null user gets
                // the login prompt instead.
                if (user != null) {
                    ActivityUserViewModel activityViewModel = favoritesListFragment.getUserViewModel();
                    Pair[] pairArr = new Pair[2];
                    LatLng value = favoritesListFragment.getActivityMapViewModel().getCurrentLocation().getValue();
                    // Latitude and longitude are read from the current location separately. With
                    // no location, both keys are still present and mapped to null, as in
                    // {lat=null, lon=null}.
                    pairArr[0] = new Pair<>("lat", value != null ? Double.valueOf(value.latitude) : null);
                    LatLng value2 = favoritesListFragment.getActivityMapViewModel().getCurrentLocation().getValue();
                    pairArr[1] = new Pair<>("lon", value2 != null ? Double.valueOf(value2.longitude) : null);
                    // Fuel favourites take the lat/lon map, while charge favourites take the
                    // LatLng itself, which may be null.
                    activityViewModel.getUserFavouriteFuelStations(MapsKt.hashMapOf(pairArr));
                    favoritesListFragment.getUserViewModel().getUserFavouriteChargeStations(favoritesListFragment.getActivityMapViewModel().getCurrentLocation().getValue());
                    MapStationRendererMode mapStationRendererMode = favoritesListFragment.renderMode;
                    // renderMode must be set before a user is emitted. A null mode goes to i_2.l
                    // and throw null before any station list is shown, although the favourites
                    // requests above have already been made.
                    if (mapStationRendererMode == null) {
                        i_2.l("renderMode");
                        throw null;
                    } else if (mapStationRendererMode == MapStationRendererMode.CHARGE) {
                        favoritesListFragment.showChargeStations();
                        return;
                    } else {
                        // Non-charge modes request fuel favourites again, with the location
                        // re-read, and then show fuel stations.
                        ActivityUserViewModel activityViewModel2 = favoritesListFragment.getUserViewModel();
                        Pair[] pairArr2 = new Pair[2];
                        LatLng value3 = favoritesListFragment.getActivityMapViewModel().getCurrentLocation().getValue();
                        pairArr2[0] = new Pair<>("lat", value3 != null ? Double.valueOf(value3.latitude) : null);
                        LatLng value4 = favoritesListFragment.getActivityMapViewModel().getCurrentLocation().getValue();
                        pairArr2[1] = new Pair<>("lon", value4 != null ? Double.valueOf(value4.longitude) : noValue);
                        activityViewModel2.getUserFavouriteFuelStations(MapsKt.hashMapOf(pairArr2));
                        favoritesListFragment.showFuelStations();
                        return;
                    }
                } else {
                    // Logged out: the loader container hides, the login button and its text show,
                    // the empty-list text hides, and then the login button is wired up.
                    ActivityUserBinding2 activityUserBinding2 = favoritesListFragment.binding;
                    if (activityUserBinding2 != null) {
                        View view11 = activityUserBinding2.containerTop;
                        i_2.e(view11, "binding.clFavouritesListLoader");
                        view11.setVisibility(8);
                        ActivityUserBinding2 activityUserBinding22 = favoritesListFragment.binding;
                        if (activityUserBinding22 != null) {
                            View view12 = activityUserBinding22.button;
                            i_2.e(view12, "binding.btnFavouritesListLogin");
                            view12.setVisibility(0);
                            ActivityUserBinding2 activityUserBinding23 = favoritesListFragment.binding;
                            if (activityUserBinding23 != null) {
                                View view13 = activityUserBinding23.textQuaternary;
                                i_2.e(view13, "binding.tvFavouritesListLogin");
                                view13.setVisibility(0);
                                ActivityUserBinding2 activityUserBinding24 = favoritesListFragment.binding;
                                if (activityUserBinding24 != null) {
                                    View view14 = activityUserBinding24.textPrimary;
                                    i_2.e(view14, "binding.tvFavouritesListEmpty");
                                    view14.setVisibility(8);
                                    ActivityUserBinding2 activityUserBinding25 = favoritesListFragment.binding;
                                    if (activityUserBinding25 != null) {
                                        // setOnClickListener replaces any earlier listener, so
                                        // repeated null-user emissions leave a single
                                        // ClickHandler, built with this fragment and code 10.
                                        activityUserBinding25.button.setOnClickListener(new ClickHandler(favoritesListFragment, 10));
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
            case 3:
                // Type 3: the value is a drawable resource id for the popup's brand logo.
                PopupFragment popupFragment = (PopupFragment) this.fragment;
                Integer num = (Integer) obj;
                i_2.f(popupFragment, "this$0");
                StationPopupBinding stationPopupBinding = popupFragment.binding;
                if (stationPopupBinding != null) {
                    ImageView imageView = stationPopupBinding.brandLogo;
                    // A null id never reaches setImageResource, because unboxing null with
                    // intValue throws NullPointerException.
                    i_2.e(num, "it");
                    imageView.setImageResource(num.intValue());
                    return;
                }
                i_2.l("binding");
                throw null;
            default:
                // Default type: the value is a User, and only whether it is null matters, since
                // none of its fields are read.
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.fragment;
                User user2 = (User) obj;
                i_2.f(myProfileFragment, "this$0");
                if (user2 != null) {
                    String str2 = myProfileFragment.getFirstName();
                    // Both names must already be set on the fragment. A null name goes to i_2.l
                    // and throw null before any update starts.
                    if (str2 == null) {
                        i_2.l("newUserFirstName");
                        throw null;
                    }
                    String str3 = myProfileFragment.getLastName();
                    if (str3 == null) {
                        i_2.l("newUserLastName");
                        throw null;
                    }
                    UpdateUserBody updateUserBody = new UpdateUserBody(str2, str3);
                    MyProfileViewModel viewModel = myProfileFragment.getViewModel();
                    // A null view model throws NullPointerException here, before a coroutine is
                    // launched.
                    Objects.requireNonNull(viewModel);
                    // Launches UpdateUserCoroutine in viewModelScope with default start, so
                    // onChanged returns at once. The update is cancelled if the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateUserCoroutine(viewModel, updateUserBody, null));
                    return;
                }
                // A null user leaves the profile untouched.
                return;
        }
    }
}
