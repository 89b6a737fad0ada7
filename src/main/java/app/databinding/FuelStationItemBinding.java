/*
 * Binds one fuel station and the map view state to a list item. Each setter records its input as a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and
 * pushes the address, city and distance texts and two visibilities to the views. Bit 0x1 marks the
 * station, 0x2 the view state, and 0x4 a full refresh, which the constructor and invalidateAll
 * set. The flags are only touched under the object's lock while the view work runs outside it, so
 * a setter called during a pass marks the next pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FormatUtils;
import app.ui.util.AppHelpersKt;
import app.viewmodel.MapViewModel;
import com.bravania.bp.R;
import runtime.Intrinsics;
import adapters.BindingAdapters;

public final class FuelStationItemBinding extends FuelStationItemBaseBinding {

    /**
     * Maps the ids of layout views that have no field of their own to slots 5 to 14 of the array
     * that mapBindings fills; slots 0 to 4 hold the views passed to the base constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor replaces this value with 0x4 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIndexes.put(R.id.cardView, 5);
        viewIndexes.put(R.id.cl_list_item_fuel_station_header, 6);
        viewIndexes.put(R.id.iv_list_item_fuel_station_logo, 7);
        viewIndexes.put(R.id.ll_list_item_fuel_station_address_wrapper, 8);
        viewIndexes.put(R.id.ll_list_item_navigate, 9);
        viewIndexes.put(R.id.iv_navigation, 10);
        viewIndexes.put(R.id.cardView2, 11);
        viewIndexes.put(R.id.cl_list_item_fuel_station_bottom_section, 12);
        viewIndexes.put(R.id.tv_list_item_fuel_station_products_empty, 13);
        viewIndexes.put(R.id.rv_list_item_fuel_station_popup_products_list, 14);
    }

    public FuelStationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: the five field views plus the ten ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, viewIndexes));
    }

    private FuelStationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );

        // Views without a field of their own are only checked for their type
        CardView cardView = (CardView) bindings[5];
        CardView cardView2 = (CardView) bindings[11];
        ConstraintLayout bottomSectionLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[6];
        ImageView logoImage = (ImageView) bindings[7];
        ImageView navigationIcon = (ImageView) bindings[10];
        LinearLayout addressWrapperLayout = (LinearLayout) bindings[8];
        LinearLayout navigateLayout = (LinearLayout) bindings[9];
        RecyclerView productsList = (RecyclerView) bindings[14];
        TextView productsEmptyText = (TextView) bindings[13];

        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.distanceText.setTag(null);
        this.detailsContainer.setTag(null);
        // Tagging the root with this binding means later lookups on the root view return this same
        // object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets only the full-refresh bit, which falls inside both the 0x7 and the 0x6 masks,
            // so the first pass fills every text and both visibilities.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means each pending bit is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.bravania.wl.domain.FuelStation fuelStation = mFuelStation;
        MapViewModel viewState = mViewState;
        String addressValue = null;
        String cityValue = null;
        String distanceValue = null;
        int detailsVisibility = 0;
        int distanceVisibility = 0;

        // Any of the three bits recomputes the texts; without a view state, all three texts stay
        // null.
        if ((dirtyFlags & 0x7L) != 0L) {
            Float distance = fuelStation != null ? fuelStation.getDistance() : null;
            if (viewState != null) {
                // A station without an address yields an empty string rather than null.
                addressValue = fuelStation != null && fuelStation.getAddress() != null ? fuelStation.getAddress() : "";
                cityValue = FormatUtils.joinNonNull(((fuelStation != null) ? fuelStation.getCity() : null), ((fuelStation != null) ? fuelStation.getCountry() : null));
            }
            // A station with no distance, or no station at all, unboxes to 0 and is formatted as
            // that value.
            float distanceUnboxed = safeUnbox(distance);
            if (viewState != null) {
                Context context = viewState.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                distanceValue = FormatUtils.formatDistance(context, distanceUnboxed);
            }
            // Visibility depends only on the view state, so a change to the station alone skips
            // this block: flags 0x1 give 0x1 & 0x6 = 0, while 0x2 or 0x4 enter it.
            if ((dirtyFlags & 0x6L) != 0L) {
                boolean isLocationServiceActive = false;
                if (viewState != null) {
                    Context context = viewState.context;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Location enablement is only queried when permission is held; without a view
                    // state or permission, the flag stays false.
                    if (AppHelpersKt.hasLocationPermission(context)) {
                        Context permittedContext = viewState.context;
                        Intrinsics.checkNotNullExpressionValue(permittedContext, "context");
                        isLocationServiceActive = AppHelpersKt.isLocationEnabled(permittedContext);
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLocationServiceActive) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // The distance replaces the details once the location is available
                detailsVisibility = (isLocationServiceActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                distanceVisibility = (isLocationServiceActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
                BindingAdapters.setText(this.addressText, addressValue);
                BindingAdapters.setText(this.cityText, cityValue);
                BindingAdapters.setText(this.distanceText, distanceValue);
        }
        // Example: with location permission held and location enabled, distanceText becomes
        // VISIBLE and detailsContainer GONE; otherwise it is the reverse.
        if ((dirtyFlags & 0x6L) != 0L) {
                this.distanceText.setVisibility(distanceVisibility);
                this.detailsContainer.setVisibility(detailsVisibility);
        }
    }

    @Override
    public final void setFuelStation(com.bravania.wl.domain.FuelStation FuelStation) {
        this.mFuelStation = FuelStation;
        synchronized(this) {
            // OR keeps any bits already pending from earlier setters, so two setter calls before
            // one pass are both honoured.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setViewState(MapViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, since the full-refresh bit alone recomputes
            // every output.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 33 and 39 are accepted; these are the same ids the setters announce through
        // notifyPropertyChanged. Any other id leaves the state untouched and returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (33 == variableId) {
            setFuelStation((com.bravania.wl.domain.FuelStation) variable);
        } else if (39 == variableId) {
            setViewState((MapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
