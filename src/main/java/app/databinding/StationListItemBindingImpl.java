/*
 * Binds one charging-station list row from three variables. The first is a LocationModel. The
 * second is a ChargingPriceViewModel that supplies context, maximum power and price formatting.
 * The third is an ActivityUserViewModel whose user LiveData feeds the price text. Each setter
 * records its own dirty bit, and l() adds bit 0x1 when the user LiveData changes. d() clears the
 * bits and recomputes only the view groups whose masks match, writing address, distance, status
 * styling, location-access messages and the price summary to views resolved through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.FormatUtils;
import app.ui.util.AppHelpersKt;
import app.ui.util.StationViewBinders;
import app.viewmodel.ChargingPriceViewModel;
import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import app.databinding.TextBindingAdapters;

public final class StationListItemBindingImpl extends LocationListBinding {
    /**
     * Maps view ids to slots 9 to 22 of the 23-entry bindings array; slots 0 to 8 are read
     * directly by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 user LiveData, 0x2 location, 0x4 locationState, 0x8 viewModel, 0x20 initial bind;
     * d() tests the combinations 0x2f, 0x26, 0x22 and 0x24.
     */
    public long mDirtyFlags;
    /**
     * Shows the price summary from slot 5; unlike the other views, it is held only in this class.
     */
    public final TextView mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.cl_list_item_station_header, 10);
        sViewsWithIds.put(R.id.iv_list_item_station_logo, 11);
        sViewsWithIds.put(R.id.ll_list_item_station_address_wrapper, 12);
        sViewsWithIds.put(R.id.cl_pricing_section, 13);
        sViewsWithIds.put(R.id.ll_list_item_navigate, 14);
        sViewsWithIds.put(R.id.iv_navigation, 15);
        sViewsWithIds.put(R.id.cardView2, 16);
        sViewsWithIds.put(R.id.cl_list_item_station_bottom_section, 17);
        sViewsWithIds.put(R.id.ll_plug_types_container_new, 18);
        sViewsWithIds.put(R.id.rvChargeStationConnectorsList, 19);
        sViewsWithIds.put(R.id.iv_list_item_station_power_1, 20);
        sViewsWithIds.put(R.id.iv_list_item_station_power_2, 21);
        sViewsWithIds.put(R.id.iv_list_item_station_power_3, 22);
    }

    public StationListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root,
            23, sViewsWithIds));
    }
    private StationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match both sViewsWithIds and the parent constructor's parameter order;
        // for example, slot 0 is the root ConstraintLayout and slot 19 is the RecyclerView.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.imageFive.setTag(null);
        this.layoutTwo.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-bind bit remains, and 0x20 is part of every mask in d(), so the
                // first pass fills every view.
                this.mDirtyFlags = 0x20L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the user LiveData handed to q() in d(); the default branch reports any
     * other id as unhandled.
     */
    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.bravania.wl.database.User>) object, fieldId);
            }
            default:
                return false;
        }
    }
    /**
     * A change with field id 0 sets bit 0x1, which only the 0x2f mask includes, so a user change
     * refreshes the price summary and nothing else.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.bravania.wl.database.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its variable, sets its own bit and passes b() the same id that
     * setVariable dispatches on: 33 for location, 39 for locationState and 1 for viewModel.
     */
    @Override
    public final void setLocation(com.bravania.wl.domain.LocationModel Location) {
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(33);
        n();
    }
    @Override
    public final void setLocationState(app.viewmodel.ChargingPriceViewModel LocationState) {
        this.locationState = LocationState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(39);
        n();
    }
    @Override
    public final void setViewModel(com.bravania.wl.viewmodel.activity.ActivityUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        b(1);
        n();
    }
    @Override
    public final void executeRefresh() {}

    @Override
    public final void d() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive during the bind set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocationModel location = this.location;
        ChargingPriceViewModel locationState = this.locationState;
        ActivityUserViewModel viewModel = this.viewModel;
        int priceSummaryVisibility = 0;
        int locationVisibility;
        String streetLocationCommaHouseNumNullString;
        String cityLocationCommaCountryNullString;
        String floatChargingStationDistance;
        int noLocationAccessVisibility;
        int distanceVisibility;
        String priceSummary;

        if ((dirtyFlags & 0x2fL) != 0L) {
            // Address, distance and layoutTwo visibility are recomputed only when location,
            // locationState or the initial bit is dirty.
            if ((dirtyFlags & 0x26L) != 0L) {
                Float locationDistance = location != null ? location.getDistance() : null;
                if (locationState != null) {
                    // layoutTwo is hidden when location is null or maxPower returns null for it,
                    // and shown otherwise.
                    locationVisibility = location == null || locationState.maxPower(location) == null ? View.GONE : View.VISIBLE;
                    // appendUnlessZero combines street with house number and joinNonNull combines
                    // city with country; a null location passes nulls to both.
                    streetLocationCommaHouseNumNullString = FormatUtils.appendUnlessZero(location != null ? location.getStreet() : null, location != null ? location.getHouseNum() : null);
                    cityLocationCommaCountryNullString = FormatUtils.joinNonNull(location != null ? location.getCity() : null, location != null ? location.getCountry() : null);
                } else {
                    cityLocationCommaCountryNullString = null;
                    // 0 equals View.VISIBLE, so without a locationState layoutTwo stays visible
                    // and both address texts receive null.
                    locationVisibility = 0;
                    streetLocationCommaHouseNumNullString = null;
                }
                float distance = ViewDataBinding.o(locationDistance);
                if (locationState != null) {
                    // The distance text needs locationState for its context; without it, textFour
                    // receives null.
                    floatChargingStationDistance = FormatUtils.formatDistance(locationState.context, distance);
                } else {
                    floatChargingStationDistance = null;
                }
            } else {
                // Placeholders only: this branch runs when just the user or view model changed,
                // and the 0x26 write block below never applies these values.
                cityLocationCommaCountryNullString = null;
                floatChargingStationDistance = null;
                locationVisibility = 0;
                streetLocationCommaHouseNumNullString = null;
            }
            long permissionFlags = dirtyFlags & 0x24L;
            if (permissionFlags != 0L) {
                // the distance is only shown when the permission is granted and the check below passes as well
                boolean locationAccess;
                if (locationState != null) {
                    // Example: permission granted but location services switched off yields false,
                    // so textFour becomes GONE and textFive becomes VISIBLE.
                    if (AppHelpersKt.hasLocationPermission(locationState.context)) {
                        if (AppHelpersKt.isLocationEnabled(locationState.context)) {
                            locationAccess = true;
                        } else {
                            locationAccess = false;
                        }
                    } else {
                        locationAccess = false;
                    }
                } else {
                    locationAccess = false;
                }
                if (permissionFlags != 0L) {
                    if (locationAccess) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                noLocationAccessVisibility = locationAccess ? View.GONE : View.VISIBLE;
                distanceVisibility = locationAccess ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only, because the visibility writes at the end require the same
                // 0x24 bits.
                distanceVisibility = 0;
                noLocationAccessVisibility = 0;
            }
            // The user LiveData is read again on every 0x2f pass and passed to q() as local field
            // 0, the id that l() routes to onChangeViewModelUser; with no viewModel, null is
            // passed.
            LiveData<User> viewModelUser;
            if (viewModel != null) {
                viewModelUser = viewModel.user;
            } else {
                viewModelUser = null;
            }
            q(0, viewModelUser);
            // The LiveData itself, not its value, goes to formatPriceSummary, which is called
            // twice. An empty result hides imageFive, while any other result, or a missing
            // locationState, leaves it at 0, which is View.VISIBLE.
            if (locationState != null) {
                priceSummary = locationState.formatPriceSummary(location, viewModelUser);
                if (locationState.formatPriceSummary(location, viewModelUser).length() == 0) {
                    priceSummaryVisibility = View.GONE;
                }
            } else {
                priceSummary = null;
            }
        } else {
            // Nothing relevant is dirty; these defaults are never written, because every write
            // block below needs at least one of the bits in 0x2f.
            cityLocationCommaCountryNullString = null;
            floatChargingStationDistance = null;
            distanceVisibility = 0;
            locationVisibility = 0;
            streetLocationCommaHouseNumNullString = null;
            noLocationAccessVisibility = 0;
            priceSummary = null;
        }
        // Runs for any dirty bit, so a user change alone still rewrites the price image visibility
        // and the price text.
        if ((dirtyFlags & 0x2fL) != 0) {
            this.imageFive.setVisibility(priceSummaryVisibility);
            TextBindingAdapters.setText(this.mboundView5, priceSummary);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.layoutTwo.setVisibility(locationVisibility);
            TextBindingAdapters.setText(this.textOne, streetLocationCommaHouseNumNullString);
            TextBindingAdapters.setText(this.textTwo, cityLocationCommaCountryNullString);
            TextBindingAdapters.setText(this.textFour, floatChargingStationDistance);
        }
        // Status text, colour and background depend on location alone, so a locationState change
        // does not restyle them.
        if ((dirtyFlags & 0x22L) != 0) {
            StationViewBinders.bindStatusText(this.textThree, location);
            StationViewBinders.bindStatusColor(this.textThree, location);
            StationViewBinders.bindStatusBackground(this.textThree, location);
        }
        // The distance text and the no-access text receive opposite visibilities whenever this
        // block runs.
        if ((dirtyFlags & 0x24L) != 0) {
            this.textFour.setVisibility(distanceVisibility);
            this.textFive.setVisibility(noLocationAccessVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        // -1 sets every bit, including 0x20, so the next d() recomputes every group.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters pass to b(); an object of the wrong type fails the
        // cast, and unknown ids return false.
        if (33 == variableId) {
            setLocation((com.bravania.wl.domain.LocationModel) variable);
        } else if (39 == variableId) {
            setLocationState((app.viewmodel.ChargingPriceViewModel) variable);
        } else if (1 == variableId) {
            setViewModel((com.bravania.wl.viewmodel.activity.ActivityUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
