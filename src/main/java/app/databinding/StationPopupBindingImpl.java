/*
 * Connects the station popup layout to StationPopupBinding. The constructor passes 35 slots to k,
 * picks sixteen views for the superclass fields and tags the root. No variables or flows are
 * defined, so setVariable and l() reject everything, d() only clears dirtyFlags, and g() reports
 * whether that clearing has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bravania.bp.R;

public final class StationPopupBindingImpl extends StationPopupBinding  {

    /**
     * Indices 1 to 34 follow the layout order. Index 0 is not listed and is cast to
     * ConstraintLayout in the private constructor. Several listed views, such as the skeleton
     * placeholders at 3 to 6, are never handed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static {
        VIEW_ID_INDEX.put(R.id.cv_station_popup, 1);
        VIEW_ID_INDEX.put(R.id.sfl_skeleton_loading, 2);
        VIEW_ID_INDEX.put(R.id.tv_skeleton_availability, 3);
        VIEW_ID_INDEX.put(R.id.cl_section_info_2_skeleton, 4);
        VIEW_ID_INDEX.put(R.id.tv_skeleton_accepted_payment_methods, 5);
        VIEW_ID_INDEX.put(R.id.clSkeletonPricingSection, 6);
        VIEW_ID_INDEX.put(R.id.ll_station_container, 7);
        VIEW_ID_INDEX.put(R.id.ll_popup_charge_station_info, 8);
        VIEW_ID_INDEX.put(R.id.cl_popup_charge_station_headline, 9);
        VIEW_ID_INDEX.put(R.id.ivStationPopupBrandLogo, 10);
        VIEW_ID_INDEX.put(R.id.ll_address, 11);
        VIEW_ID_INDEX.put(R.id.tvAddressFirstLine, 12);
        VIEW_ID_INDEX.put(R.id.tvAddressSecondLine, 13);
        VIEW_ID_INDEX.put(R.id.tvStationPopupStatus, 14);
        VIEW_ID_INDEX.put(R.id.iv_station_popup_favourites, 15);
        VIEW_ID_INDEX.put(R.id.cl_popup_charge_station_info, 16);
        VIEW_ID_INDEX.put(R.id.ll_popup_charge_station_payment_methods_wrapper, 17);
        VIEW_ID_INDEX.put(R.id.llStationPopupAuthMethodCardWrapper, 18);
        VIEW_ID_INDEX.put(R.id.iv_cdr_item_auth_method, 19);
        VIEW_ID_INDEX.put(R.id.tv_cdr_item_auth_method, 20);
        VIEW_ID_INDEX.put(R.id.llStationPopupAuthMethodAppWrapper, 21);
        VIEW_ID_INDEX.put(R.id.iv_station_popup_auth_method_app, 22);
        VIEW_ID_INDEX.put(R.id.tv_station_popup_auth_method_app, 23);
        VIEW_ID_INDEX.put(R.id.llStationPopupPremiumWrapper, 24);
        VIEW_ID_INDEX.put(R.id.tv_station_popup_premium, 25);
        VIEW_ID_INDEX.put(R.id.clPopupChargeStationNavigation, 26);
        VIEW_ID_INDEX.put(R.id.ivPopupChargeStationNavigation, 27);
        VIEW_ID_INDEX.put(R.id.ll_popup_charge_station_distance_wrapper, 28);
        VIEW_ID_INDEX.put(R.id.tvPopupChargeStationDistance, 29);
        VIEW_ID_INDEX.put(R.id.tvNavigate, 30);
        VIEW_ID_INDEX.put(R.id.clPopupChargeStationPricingSection, 31);
        VIEW_ID_INDEX.put(R.id.iv_popup_charge_station_starting_fee, 32);
        VIEW_ID_INDEX.put(R.id.tvPopupChargeStationPrice, 33);
        VIEW_ID_INDEX.put(R.id.rvChargeStationConnectorsList, 34);
    }

    public long dirtyFlags = -1L;
    
    

    public StationPopupBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Passes 35 to k, one past the highest index 34.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 35, VIEW_ID_INDEX));
    }

    private StationPopupBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Each index must name the slot of the view its field expects. For example, statusLabel is
        // index 14 (tvStationPopupStatus) and priceLabel is index 33 (tvPopupChargeStationPrice).
        // Both are TextViews, so a slip between them compiles and binds the wrong text.
        super(bindingComponent, root,
                (ConstraintLayout)bindings[26],
                (ConstraintLayout)bindings[31],
                (ImageView)bindings[10],
                (ImageView)bindings[15],
                (LinearLayout)bindings[7],
                (LinearLayout)bindings[21],
                (LinearLayout)bindings[18],
                (LinearLayout)bindings[24],
                (RecyclerView)bindings[34],
                (ShimmerFrameLayout)bindings[2],
                (TextView)bindings[12],
                (TextView)bindings[13],
                (TextView)bindings[30],
                (TextView)bindings[29],
                (TextView)bindings[33],
                (TextView)bindings[14]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Keeps the binding on the root under the dataBinding key. A keyed tag is separate from
        // the plain tag cleared on index 0 just above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The only bit this class uses. d() never tests specific bits, so its value only needs
            // to be non-zero for g() to report pending work.
            dirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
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
        default :
            return false;
        }
    }
    
    

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
