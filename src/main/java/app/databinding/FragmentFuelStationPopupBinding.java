/*
 * Binds the popup's header to the popup view model set through setUser: executeBindings registers
 * its station LiveData in observed slot 0 and its icon LiveData in slot 1, onFieldChange marks the
 * matching dirty bit when either changes, and the base class then reruns executeBindings, which
 * reapplies only the part whose bit is set. Data binding observes such LiveData only after a
 * lifecycle owner is set on the binding. setViewModel and setMapViewModel just store references:
 * they set no dirty bit, request no rebind, and executeBindings reads neither.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.FormatUtils;
import app.viewmodel.FuelStationViewModel;
import app.viewmodel.MapViewModel;

/**
 * Binding of the fuel station popup on the map (layout fragment_fuel_station_popup): the station's
 * brand logo, street and city line follow the popup view model's station; the skeleton, favourite
 * icon and product list are driven by the screen.
 */
public final class FragmentFuelStationPopupBinding extends ViewDataBinding {
    /**
     * Every view has an entry here, so mapBindings places each at the listed index and the
     * constructor reads it back by that number; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sfl_skeleton_loading, 1);
        sViewsWithIds.put(R.id.ll_popup_fuel_station_container, 2);
        sViewsWithIds.put(R.id.popup_header, 3);
        sViewsWithIds.put(R.id.iv_fuel_station_popup_brand_logo, 4);
        sViewsWithIds.put(R.id.tv_fuel_station_popup_name, 5);
        sViewsWithIds.put(R.id.favourite_image, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.item_list, 8);
    }

    @NonNull
    public final ShimmerFrameLayout sflSkeletonLoading;
    @NonNull
    public final LinearLayout llPopupFuelStationContainer;
    @NonNull
    public final LinearLayout popupHeader;
    @NonNull
    public final ImageView ivFuelStationPopupBrandLogo;
    @NonNull
    public final TextView tvFuelStationPopupName;
    @NonNull
    public final ImageView favouriteImage;
    @NonNull
    public final TextView address;
    @NonNull
    public final RecyclerView itemList;
    @Nullable
    private ActivityUserViewModel mViewModel;
    @Nullable
    private FuelStationViewModel mUser;
    @Nullable
    private MapViewModel mMapViewModel;
    // bit 0: station, bit 1: icon, bit 2: user (the popup view model), bit 3: initial bind
    public long dirtyFlags = -1L;

    public FragmentFuelStationPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentFuelStationPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the popup view model's station and its brand icon.
        super(bindingComponent, root, 2);
        // Each cast must match the view type in the layout, otherwise construction fails with
        // ClassCastException.
        this.sflSkeletonLoading = (ShimmerFrameLayout) bindings[1];
        this.llPopupFuelStationContainer = (LinearLayout) bindings[2];
        this.popupHeader = (LinearLayout) bindings[3];
        this.ivFuelStationPopupBrandLogo = (ImageView) bindings[4];
        this.tvFuelStationPopupName = (TextView) bindings[5];
        this.favouriteImage = (ImageView) bindings[6];
        this.address = (TextView) bindings[7];
        this.itemList = (RecyclerView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets only the initial-bind bit, which masks 0xd and 0xe both include, so the first pass
        // registers both LiveData sources.
        invalidateAll();
    }

    @NonNull
    public static FragmentFuelStationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuelStationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fuel_station_popup, root, attachToRoot, null);
    }

    @Nullable
    public ActivityUserViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ActivityUserViewModel viewModel) {
        // Only stored, with no dirty bit and no rebind, so changing it alters nothing on screen.
        this.mViewModel = viewModel;
    }

    @Nullable
    public FuelStationViewModel getUser() {
        return mUser;
    }

    public void setUser(@Nullable FuelStationViewModel user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 2 is in both masks, so a new popup view model re-registers both LiveData sources
            // and reapplies the texts and the logo.
            dirtyFlags |= 0x4L;
        }
        // 40 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Nullable
    public MapViewModel getMapViewModel() {
        return mMapViewModel;
    }

    public void setMapViewModel(@Nullable MapViewModel mapViewModel) {
        // Like setViewModel, kept only for getMapViewModel callers.
        this.mMapViewModel = mapViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the popup view model can be set through setVariable; the other two models must be
        // set through their own setters.
        if (40 == variableId) {
            setUser((FuelStationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the station LiveData and slot 1 the icon, as registered in executeBindings;
        // any other slot is ignored.
        if (localFieldId != 0 && localFieldId != 1) {
            return false;
        }
        synchronized (this) {
            // Returning true makes the base class schedule a rebind; for example, a new station
            // value sets bit 0, so only the 0xd branch runs.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FuelStationViewModel user = mUser;
        // 0xd = station (1) + user (4) + initial bind (8).
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<FuelStation> stationLiveData = user != null ? user.stationLiveData : null;
            // Registering null drops the previous observation for slot 0, so after setUser(null)
            // station changes no longer reach the texts.
            updateLiveDataRegistration(0, stationLiveData);
            FuelStation station = stationLiveData != null ? stationLiveData.getValue() : null;
            // A null station leaves both texts as they were instead of clearing them.
            if (station != null) {
                this.tvFuelStationPopupName.setText(station.getAddress());
                // The name view shows the station's address, while the address view shows postal
                // code, city and country joined by FormatUtils.
                this.address.setText(FormatUtils.joinAddress(station.getPostalCode(), station.getCity(), station.getCountry()));
            }
        }
        // 0xe = icon (2) + user (4) + initial bind (8).
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Drawable> iconLiveData = user != null ? user.iconLiveData : null;
            updateLiveDataRegistration(1, iconLiveData);
            Drawable icon = iconLiveData != null ? iconLiveData.getValue() : null;
            // A null icon keeps the previously shown logo.
            if (icon != null) {
                this.ivFuelStationPopupBrandLogo.setImageDrawable(icon);
            }
        }
    }
}
