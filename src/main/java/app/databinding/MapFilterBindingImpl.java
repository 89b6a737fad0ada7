/*
 * Concrete binding for a map filter layout that carries no variables, so its work is finding views
 * and handing them to the superclass. The static VIEW_IDS table maps each view id to a slot in the
 * array that mapBindings fills. The private constructor casts 29 of those slots to their widget
 * types, in the superclass's parameter order. A single dirty bit then drives the rebind cycle, in
 * which executeBindings does nothing but clear that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class MapFilterBindingImpl extends GeneratedBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; slots run from 1 to 74 with none
     * repeated, and no entry uses slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, with all bits set. Java runs this initializer only after the superclass
     * constructor returns, and the constructor body then replaces it with 0x1. Any non-zero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Some entries, such as slots 1 to 3, are looked up but never passed to the superclass, so
        // no field of this class keeps them.
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_wrapper, 1);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_header, 2);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_fragment_title, 3);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_reset, 4);
        VIEW_IDS.put(com.bravania.bp.R.id.sv_map_filter_common_wrapper, 5);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_common_container, 6);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_station_selector_wrapper, 7);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_charging_stations_selector, 8);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_charging_station_selector_body, 9);
        VIEW_IDS.put(com.bravania.bp.R.id.iv_map_filter_charging_station_icon, 10);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_toggler_charging_station, 11);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_fuel_stations_selector, 12);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_fuel_station_selector_body, 13);
        VIEW_IDS.put(com.bravania.bp.R.id.iv_map_filter_charging_fuel_icon, 14);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_toggler_fuel_station, 15);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_fuel_stations_wrapper, 16);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_fuel_products_wrapper, 17);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_fuel_products_header, 18);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_fuel_products_container, 19);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_1, 20);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_2, 21);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_3, 22);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_4, 23);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_5, 24);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_6, 25);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_7, 26);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_8, 27);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_9, 28);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_10, 29);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_11, 30);
        VIEW_IDS.put(com.bravania.bp.R.id.cb_map_filter_fuel_product_12, 31);
        VIEW_IDS.put(com.bravania.bp.R.id.view9, 32);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_charging_stations_wrapper, 33);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_stored_vehicle_container, 34);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_vehicle_header, 35);
        VIEW_IDS.put(com.bravania.bp.R.id.iv_map_filter_vehicle, 36);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_selected_vehicle_wrapper, 37);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_vehicle, 38);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_edit_my_vehicle, 39);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_add_my_vehicle, 40);
        VIEW_IDS.put(com.bravania.bp.R.id.sw_map_filter_vehicle, 41);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_charging_stations_title, 42);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_available_stations_wrapper, 43);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_available_stations, 44);
        VIEW_IDS.put(com.bravania.bp.R.id.sw_map_filter_available_stations, 45);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_branding_wrapper, 46);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_branding, 47);
        VIEW_IDS.put(com.bravania.bp.R.id.sw_map_filter_only_brands, 48);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_connector_title, 49);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_connectors_first_row, 50);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_connectors_second_row, 51);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_power_hint_container, 52);
        VIEW_IDS.put(com.bravania.bp.R.id.textView7, 53);
        VIEW_IDS.put(com.bravania.bp.R.id.textView8, 54);
        VIEW_IDS.put(com.bravania.bp.R.id.textView9, 55);
        VIEW_IDS.put(com.bravania.bp.R.id.sb_charging_power, 56);
        VIEW_IDS.put(com.bravania.bp.R.id.rs_power_filter, 57);
        VIEW_IDS.put(com.bravania.bp.R.id.ll_map_filter_power_legend_container, 58);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_all, 59);
        VIEW_IDS.put(com.bravania.bp.R.id.textView5, 60);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_power_slider_text, 61);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_auth_wrapper, 62);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_auth_header, 63);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_auth_app_wrapper, 64);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_auth_app, 65);
        VIEW_IDS.put(com.bravania.bp.R.id.sw_map_filter_auth_app, 66);
        VIEW_IDS.put(com.bravania.bp.R.id.iv_map_filter_auth_app, 67);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_auth_card_wrapper, 68);
        VIEW_IDS.put(com.bravania.bp.R.id.tv_map_filter_auth_card, 69);
        VIEW_IDS.put(com.bravania.bp.R.id.sw_map_filter_auth_card, 70);
        VIEW_IDS.put(com.bravania.bp.R.id.iv_map_filter_auth_card, 71);
        VIEW_IDS.put(com.bravania.bp.R.id.cl_map_filter_button_wrapper, 72);
        VIEW_IDS.put(com.bravania.bp.R.id.view14, 73);
        VIEW_IDS.put(com.bravania.bp.R.id.btn_apply_filters, 74);
    }

    /**
     * Asks mapBindings for 75 slots, one more than the highest index 74 in VIEW_IDS, so every
     * mapped index fits in the array.
     */
    public MapFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, VIEW_IDS));
    }
    /**
     * Used only by the public constructor, which builds the slot array first so that it can be
     * passed on as one argument.
     */
    private MapFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order.
        // If a slot holds a view of another type, the cast throws ClassCastException here.
        super(bindingComponent, root,
            ((android.widget.Button) bindings[74])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[64])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[68])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[43])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[46])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9])
            , ((android.widget.LinearLayout) bindings[19])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[13])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[16])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[34])
            , ((android.widget.ImageView) bindings[14])
            , ((android.widget.ImageView) bindings[10])
            , ((android.widget.LinearLayout) bindings[50])
            , ((android.widget.LinearLayout) bindings[51])
            , ((android.widget.LinearLayout) bindings[33])
            , ((android.widget.LinearLayout) bindings[37])
            , ((kr.co.prnd.slider.FlexibleStepRangeSlider) bindings[57])
            , ((android.widget.Switch) bindings[66])
            , ((android.widget.Switch) bindings[70])
            , ((android.widget.Switch) bindings[45])
            , ((android.widget.Switch) bindings[48])
            , ((android.widget.Switch) bindings[41])
            , ((android.widget.TextView) bindings[59])
            , ((android.widget.TextView) bindings[40])
            , ((android.widget.TextView) bindings[39])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[11])
            , ((android.widget.TextView) bindings[15])
            , ((android.widget.TextView) bindings[38])
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 has just had its tag cleared. Storing the binding under R.id.dataBinding on the
        // root lets it be fetched from that view later.
        root.setTag(com.bravania.bp.R.id.dataBinding, this);
            // Sets the single dirty bit under the same lock the other methods use. requestRebind
            // then schedules executeBindings, which clears the bit again.
            synchronized(this) {
                dirtyFlags = 0x1L;
            }
            requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no variables or observables, so a pass has nothing to push into views. It only
        // resets the flags, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until the next executeBindings, because
        // both of those set 0x1 and, within this class, only executeBindings writes 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class observes a field, so every change notice is refused and nothing is
        // marked dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Restores the same 0x1 bit the constructor sets, so another pass runs. Because that pass
        // only clears the bit, the views themselves are left as they are.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; returning false tells the caller the variable does not
        // belong to this layout.
        return false;
    }
}
