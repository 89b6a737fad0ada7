/*
 * Concrete binding for the charge station details layout, which has no data variables. It maps 58
 * layout view ids to fixed slot numbers and passes the Object array from ViewDataBinding.k to its
 * private constructor. That constructor hands selected slots to DashboardBinding's constructor.
 * Its only state is dirtyFlags: construction and invalidateAll set it to 1, g reports it and d
 * clears it, each under the object's own lock. l and setVariable always return false, and d writes
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ChargeStationDetailsBindingImpl extends DashboardBinding {
    /**
     * Maps each layout view id to its index in the bindings array. Indexes run from 1 to 58 with
     * no gaps, and 0 is left for the root CoordinatorLayout that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1L initializer only takes effect after the super constructor returns, and the
     * constructor replaces it with 1 straight away; after that, this class writes only 1 or 0.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llBottomSheet, 1);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.view19, 2);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llBucketPriceInfo, 3);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvBucketPriceType, 4);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.cl_section_info_1, 5);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_station_details_brand_logo, 6);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_station_details_address, 7);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvAddress, 8);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvCityAndCountry, 9);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_share, 10);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_share, 11);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_favorite, 12);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_favorite, 13);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_scan_qr, 14);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_charge_station_details_scan_qr, 15);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.cl_section_info_2, 16);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_payment_methods_wrapper, 17);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llStationPopupAuthMethodCardWrapper, 18);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_cdr_item_auth_method, 19);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tv_cdr_item_auth_method, 20);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llStationPopupAuthMethodAppWrapper, 21);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.iv_station_popup_auth_method_app, 22);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tv_station_popup_auth_method_app, 23);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llStationPopupPremiumWrapper, 24);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tv_station_popup_premium, 25);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.clNavigation, 26);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ivNavigation, 27);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvDistance, 28);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvNavigate, 29);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.view20, 30);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.rv_disclaimers_list, 31);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llSectionChargePointsList, 32);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.rv_connectors_list, 33);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_section_pricing_information, 34);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llPriceInfo, 35);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvPriceDisclaimer, 36);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvPricesInfo, 37);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llLogin, 38);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.btn_login_button, 39);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.vDivider, 40);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvAdditionalInfo, 41);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llAccessibility, 42);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_accessibility_wrapper, 43);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llFacilitiesNearBy, 44);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_facilities_wrapper, 45);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llChargeStationDetailsParkingRestrictions, 46);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_parking_restrictions_wrapper, 47);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.llOpeningHours, 48);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.table_opening_hours, 49);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvChargingWhenClosed, 50);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.vSecondDivider, 51);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_operator_hotline, 52);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvOperatorHotline, 53);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tvOperatorName, 54);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.btn_charge_station_details_operator_info, 55);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.view21, 56);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.ll_charge_station_details_report, 57);
        sViewsWithIds.put(com.bravania.bp.R.ViewIds.tv_charge_station_details_report, 58);
    }
    public ChargeStationDetailsBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The count 59 is one more than the highest index in sViewsWithIds (58), so it covers
        // slots 0 through 58.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 59, sViewsWithIds));
    }
    private ChargeStationDetailsBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow DashboardBinding's parameter order, not slot order: the operator-info
        // button at slot 55 comes first and the login button at slot 39 second. Reordering either
        // list hands views to the wrong parameters or fails a cast. Some mapped slots, such as 2
        // (view19) and 5 (cl_section_info_1), are not passed on at all.
        super(bindingComponent, root, (AppCompatButton) bindings[55], (AppCompatButton) bindings[39], (ConstraintLayout) bindings[26], (CoordinatorLayout) bindings[0], (ImageView) bindings[13], (ImageView) bindings[6], (LinearLayout) bindings[42], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[43], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (LinearLayout) bindings[47], (LinearLayout) bindings[57], (LinearLayout) bindings[14], (LinearLayout) bindings[44], (LinearLayout) bindings[12], (LinearLayout) bindings[38], (LinearLayout) bindings[48], (LinearLayout) bindings[35], (LinearLayout) bindings[10], (LinearLayout) bindings[21], (LinearLayout) bindings[18], (LinearLayout) bindings[24], (RecyclerView) bindings[33], (RecyclerView) bindings[31], (TableLayout) bindings[49], (AppCompatTextView) bindings[41], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[58], (AppCompatTextView) bindings[50], (TextView) bindings[9], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[53], (TextView) bindings[54], (TextView) bindings[36], (View) bindings[40], (View) bindings[51]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id key, so code that holds
        // only the view can get the binding back from that tag.
        root.setTag(com.bravania.bp.R.ViewIds.dataBinding, this);
        // The flag is set after the super call and the field initializer, so g reports true from
        // the end of construction until d first runs.
        synchronized (this) {
            dirtyFlags = 1;
        }
        n();
    }
    /**
     * Returns true while any dirty bit is set, which within this class means from construction or
     * invalidateAll until the next d.
     */
    @Override
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Always returns false, whatever the field id, because this binding has no bound variables to
     * react to.
     */
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; it writes no view, so it does the same thing whatever
     * bits were set.
     */
    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Restores the construction value 1 before calling requestRebind, so g already reports pending
     * work when that call is made.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id by returning false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
