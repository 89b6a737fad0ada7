/*
 * Binds a FuelStationViewModel to a fuel station detail sheet: the address, a postal
 * code/city/country line and the distance. It also sets the visibility of an accessibility row, an
 * action row and the distance text. setViewModel sets bit 2; a change of the station LiveData,
 * routed through l() to onChangeViewModelStationLiveData, sets bit 1; invalidateAll sets bit 4.
 * d() reads the current station from that LiveData and writes only the views whose bits are set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationFacility;

import java.util.List;

import app.databinding.TextBindingAdapters;
import app.ui.FormatUtils;
import runtime.Intrinsics;
import app.viewmodel.FuelStationViewModel;

public final class FuelStationDetailsBinding extends ViewBindingBase {
    /**
     * Maps layout ids to slots 6 to 41 of the 42-slot bindings array. Slots 0 to 5 hold the root
     * and the views this binding writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the station LiveData changed, bit 2 means the view model was set, and bit 4
     * means a full rebind. The constructor replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.llBottomSheet, 6);
        sViewsWithIds.put(R.id.view22, 7);
        sViewsWithIds.put(R.id.cl_section_info_1, 8);
        sViewsWithIds.put(R.id.clFuelNavigation, 9);
        sViewsWithIds.put(R.id.iv_fuel_navigation, 10);
        sViewsWithIds.put(R.id.iv_fuel_station_details_brand_logo, 11);
        sViewsWithIds.put(R.id.ll_station_details_address, 12);
        sViewsWithIds.put(R.id.ll_popup_charge_station_premium_tag_wrapper, 13);
        sViewsWithIds.put(R.id.tv_station_popup_premium, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.ll_favorite, 17);
        sViewsWithIds.put(R.id.iv_favorite, 18);
        sViewsWithIds.put(R.id.view23, 19);
        sViewsWithIds.put(R.id.ll_details_station_wrapper, 20);
        sViewsWithIds.put(R.id.ll_details_fuel_station, 21);
        sViewsWithIds.put(R.id.cl_fuel_products_wrapper, 22);
        sViewsWithIds.put(R.id.tv_fuel_products_header, 23);
        sViewsWithIds.put(R.id.tv_details_fuel_station_products_empty, 24);
        sViewsWithIds.put(R.id.ll_details_fuel_station_products, 25);
        sViewsWithIds.put(R.id.imageView4, 26);
        sViewsWithIds.put(R.id.tv_fuel_station_details_disabled_accesibility, 27);
        sViewsWithIds.put(R.id.tv_fuel_station_details_accessibility_empty, 28);
        sViewsWithIds.put(R.id.tv_fuel_station_details_facilities_title, 29);
        sViewsWithIds.put(R.id.ll_fuel_station_details_facilities_wrapper, 30);
        sViewsWithIds.put(R.id.tv_fuel_station_details_facilities_empty, 31);
        sViewsWithIds.put(R.id.ll_fuel_opening_hours, 32);
        sViewsWithIds.put(R.id.tv_fuel_station_details_opening_hours_empty, 33);
        sViewsWithIds.put(R.id.table_fuel_opening_hours, 34);
        sViewsWithIds.put(R.id.tv_fuel_station_details_holiday_opening_hours, 35);
        sViewsWithIds.put(R.id.ll_fuel_operator_hotline, 36);
        sViewsWithIds.put(R.id.tv_details_fuel_station_contact_empty, 37);
        sViewsWithIds.put(R.id.ll_details_fuel_station_contact_wrapper, 38);
        sViewsWithIds.put(R.id.tv_fuel_station_details_contact_number, 39);
        sViewsWithIds.put(R.id.ll_fuel_station_details_report, 40);
        sViewsWithIds.put(R.id.tv_fuel_station_details_report, 41);
    }

    public FuelStationDetailsBinding(androidx.databinding.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 42, sViewsWithIds));
    }

    /**
     * The superclass takes 25 views by position, so each slot and cast must stay in step with its
     * parameter list. Clearing the tags on the bound views and setting the flags to 4 makes the
     * first pass fill all of them.
     */
    private FuelStationDetailsBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[9], (CoordinatorLayout) bindings[0], (ImageView) bindings[18], (ImageView) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[38], (LinearLayout) bindings[25], (LinearLayout) bindings[17], (LinearLayout) bindings[5], (LinearLayout) bindings[30], (LinearLayout) bindings[40], (LinearLayout) bindings[15], (LinearLayout) bindings[4], (TableLayout) bindings[34], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[37], (TextView) bindings[24], (TextView) bindings[28], (TextView) bindings[39], (TextView) bindings[31], (TextView) bindings[35], (TextView) bindings[33], (TextView) bindings[41], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.buttonsLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        n();
    }

    @Override
    public final void d() {
        long flags;
        // Copy and clear the flags under the lock, so a change arriving mid-pass sets a new bit
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FuelStationViewModel fuelStationViewModel = this.viewModel;
        int permissionVisibility;
        String cityLine;
        int stationVisibility;
        String distanceText;
        String address;
        int accessibilityVisibility;
        if ((flags & 7) != 0) {
            // The permission check runs only under mask 6 (view model set or full rebind). A
            // station update alone (flags 1) skips it, and noteText keeps its current visibility.
            if ((flags & 6) != 0) {
                boolean hasLocationPermissions = fuelStationViewModel != null ? fuelStationViewModel.hasLocationPermissions() : false;
                if ((flags & 6) != 0) {
                    flags |= hasLocationPermissions ? 16 : 8;
                }
                // Without location permissions the distance is hidden (8, View.GONE); otherwise it
                // is visible (0).
                permissionVisibility = hasLocationPermissions ? 0 : 8;
            } else {
                permissionVisibility = 0;
            }
            LiveData stationLiveData = fuelStationViewModel != null ? fuelStationViewModel.stationLiveData : null;
            // The LiveData is passed with slot 0; l() treats localFieldId 0 as a change of this
            // station LiveData.
            q(0, stationLiveData);
            FuelStation fuelStation = stationLiveData != null ? (FuelStation) stationLiveData.getValue() : null;
            Float distance = fuelStation != null ? fuelStation.getDistance() : null;
            // Without a view model there is no LiveData and so no station. The visibilities stay 0
            // (visible), and the address and city texts stay null.
            if (fuelStationViewModel != null) {
                // A missing station or address gives an empty title rather than null.
                if (fuelStation == null || (address = fuelStation.getAddress()) == null) {
                    address = "";
                }
                stationVisibility = fuelStationViewModel.electricityVisibility(fuelStation);
                cityLine = FormatUtils.joinAddress(fuelStation != null ? fuelStation.getPostalCode() : null, fuelStation != null ? fuelStation.getCity() : null, fuelStation != null ? fuelStation.getCountry() : null);
                List<FuelStationFacility> facilities;
                Boolean hasDisabledFacilities;
                if (fuelStation != null && (facilities = fuelStation.getFacilities()) != null) {
                    hasDisabledFacilities = facilities.contains(FuelStationFacility.DISABLED_FACILITIES);
                } else {
                    hasDisabledFacilities = null;
                }
                // The accessibility row shows only when the facility list exists and contains
                // DISABLED_FACILITIES. A missing station or list yields null and hides it.
                if (hasDisabledFacilities != null && !Intrinsics.areEqual(hasDisabledFacilities, Boolean.FALSE)) {
                    accessibilityVisibility = 0;
                } else {
                    accessibilityVisibility = 8;
                }
            } else {
                cityLine = null;
                stationVisibility = 0;
                address = null;
                accessibilityVisibility = 0;
            }
            // The distance text needs the view model's context, so it stays null without a view
            // model.
            float distanceValue = ViewDataBinding.o(distance);
            if (fuelStationViewModel != null) {
                Context context = fuelStationViewModel.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                distanceText = FormatUtils.formatDistance(context, distanceValue);
            } else {
                distanceText = null;
            }
        } else {
            stationVisibility = 0;
            permissionVisibility = 0;
            cityLine = null;
            accessibilityVisibility = 0;
            address = null;
            distanceText = null;
        }
        if ((flags & 7) != 0) {
            // buttonsLayout follows the disabled-facilities check, and actionLayout follows the
            // view model's electricityVisibility for this station.
            this.buttonsLayout.setVisibility(accessibilityVisibility);
            this.actionLayout.setVisibility(stationVisibility);
            TextBindingAdapters.setText(this.titleText, address);
            TextBindingAdapters.setText(this.subtitleText, cityLine);
            TextBindingAdapters.setText(this.noteText, distanceText);
        }
        // For example, a LiveData update alone leaves flags at 1. Then 1 & 7 refreshes the texts
        // and rows, while 1 & 6 is 0 and this block is skipped.
        if ((flags & 6) != 0) {
            this.noteText.setVisibility(permissionVisibility);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelStationLiveData((LiveData) object, fieldId);
    }

    @Override
    public final void setViewModel(FuelStationViewModel fuelStationViewModel) {
        this.viewModel = fuelStationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 39 is the same id that setVariable maps to this method.
        b(39);
        n();
    }

    private boolean onChangeViewModelStationLiveData(LiveData<FuelStation> liveData, int fieldId) {
        // Only fieldId 0 sets bit 1; other ids return false and leave the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            setViewModel((FuelStationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
