/*
 * Fills the nearby stations screen. d() reads two StateFlow lists from NearbyListViewModel, fuel
 * stations and charge stations, and submits them to two RecyclerViews through StationViewBinders.
 * Each flow has its own bit in dirtyFlags, so a change in one flow resubmits only that list, while
 * setViewModel or invalidateAll resubmits both. l() turns local field ids 0 and 1 into those two
 * bits.
 */
package app.databinding;

import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.StationViewBinders;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.map.NearbyListViewModel;

import java.util.List;

public final class NearbyListBindingImpl extends NearbyListBinding  {

    /**
     * Indices 3 to 10 belong to views with no expressions. Indices 0 to 2 are not listed here, yet
     * they supply bottomSheet and the two lists in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.llBottomSheet, 3);
        VIEW_ID_INDEX.put(R.id.llSectionChargePointsList, 4);
        VIEW_ID_INDEX.put(R.id.viewNearbyListDivider, 5);
        VIEW_ID_INDEX.put(R.id.clNearbyListLoader, 6);
        VIEW_ID_INDEX.put(R.id.avNearbyListSpinner, 7);
        VIEW_ID_INDEX.put(R.id.clNearbyListEmptyWrapper, 8);
        VIEW_ID_INDEX.put(R.id.ivNearbyListEmptyBackground, 9);
        VIEW_ID_INDEX.put(R.id.tvNearbyListStationsEmptyText, 10);
    }

    // Pending rebind bits: 0x1 fuel stations, 0x2 charge stations, 0x4 view model, 0x8 initial bind
    public long dirtyFlags = -1L;
    
    

    public NearbyListBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Passes 11, one past the highest index 10, to k.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, VIEW_ID_INDEX));
    }

    private NearbyListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // chargePointsList comes from index 2 and nearbyStations from index 1. Both are
        // RecyclerViews, so swapping these indices still compiles but sends each list to the other
        // view.
        super(bindingComponent, root,
                (ConstraintLayout)bindings[8],
                (ConstraintLayout)bindings[6],
                (CoordinatorLayout)bindings[0],
                (ImageView)bindings[9],
                (RecyclerView)bindings[2],
                (RecyclerView)bindings[1],
                (TextView)bindings[10],
                (View)bindings[5]);
        this.bottomSheet.setTag(null);
        this.chargePointsList.setTag(null);
        this.nearbyStations.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x8 lies in both the 0xd and 0xe masks, so the first pass submits
            // both lists.
            dirtyFlags = 0x8L;
        }
        n();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List chargeStationEntries = null;
        List gasStationEntries = null;
        StateFlow nearbyChargeStations = null;
        StateFlow db_nearbyFuelStations = null;
        NearbyListViewModel viewModel = this.viewModel;

        long maskedFlags = 0L;
        maskedFlags = dirtyFlags & 0xfl;
        if (maskedFlags != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. The fuel list is reread after its own flow changes, after a
            // new view model or on a full bind, but not when only the charge flow changed.
            if((maskedFlags & 0xdl) != 0) {
                if(viewModel != null) {
                    db_nearbyFuelStations = viewModel.getNearbyFuelStations();
                }
                // Local field id 0 pairs with the fuel flow, as in case 0 of l(). Id 1 below pairs
                // with the charge flow.
                androidx.databinding.k_2.a(this, 0, db_nearbyFuelStations);


                if (db_nearbyFuelStations != null) {gasStationEntries = (List) db_nearbyFuelStations.getValue();}
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a charge flow change leaves 0x2: 0x2 & 0xd = 0
            // skips the fuel block, and 0x2 & 0xe = 0x2 runs this one.
            if((maskedFlags & 0xel) != 0) {
                if(viewModel != null) {
                    nearbyChargeStations = viewModel.getNearbyChargeStations();
                }
                androidx.databinding.k_2.a(this, 1, nearbyChargeStations);


                if (nearbyChargeStations != null) {chargeStationEntries = (List) nearbyChargeStations.getValue();}
            }
        }
        // Tests the raw snapshot instead of maskedFlags, with the same outcome, since 0xe and 0xd
        // both lie within 0xf. A null list is still passed on.
        if ((dirtyFlags & 0xel) != 0) {

            StationViewBinders.submitStationsByDistance(chargePointsList, chargeStationEntries);
        }
        if ((dirtyFlags & 0xdl) != 0) {

            StationViewBinders.submitFuelStationsByDistance(nearbyStations, gasStationEntries);
        }
    }
    @Override
    public final boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
  
    
    @Override
    public final boolean l(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
        case 0 :
            return l_db_nearbyFuelStations((StateFlow) object, branch);
        case 1 :
            return l_nearbyChargeStations((StateFlow) object, branch);
        }
        return false;
    }
    
    /**
     * Branch 0 sets only the fuel bit 0x1. The charge handler below sets only 0x2, so each flow
     * triggers just its own list.
     */
    private boolean l_db_nearbyFuelStations(StateFlow db_nearbyFuelStations, int branch) {
        if (branch == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean l_nearbyChargeStations(StateFlow nearbyChargeStations, int branch) {
        if (branch == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NearbyListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        b(21);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (21 == variableId) {
            setViewModel((NearbyListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
