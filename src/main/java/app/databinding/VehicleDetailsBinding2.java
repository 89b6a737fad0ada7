/*
 * Shows a vehicle's plug types, data and units from a view model and a unit system. setUnitSystem
 * records bit 0x2 and setViewModel records 0x4. A change to the view model's input-state flow,
 * reported through l(), sets 0x1, and construction or invalidateAll sets 0x8. d() takes and clears
 * the bits and re-reads the flow's current Vehicle whenever any bit is set. Masks then limit the
 * work: unit text is redone only for 0xe bits, plug and vehicle values only for 0xd bits, and the
 * range for any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.PlugType;
import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel;

import app.databinding.TextBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.util.StationViewBinders;
import app.viewmodel.VehicleViewModel;

public final class VehicleDetailsBinding2 extends VehicleDetailsBinding {

    /**
     * Covers slots 10 through 37; slots 0 to 9 have no id entry but are still read by the
     * constructor, slot 0 as the ScrollView and slots 1 to 9 as images and texts.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.cl_vehicle_details_wrapper, 10);
        VIEW_IDS.put(R.id.loader_vehicle_details_image, 11);
        VIEW_IDS.put(R.id.tv_vehicle_details_save, 12);
        VIEW_IDS.put(R.id.tv_vehicle_details_title, 13);
        VIEW_IDS.put(R.id.iv_vehicle_details_car_picture, 14);
        VIEW_IDS.put(R.id.tv_vehicle_make, 15);
        VIEW_IDS.put(R.id.ll_vehicle_details_connector_types, 16);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_information_title, 17);
        VIEW_IDS.put(R.id.ll_vehicle_details_vehicle_data_wrapper, 18);
        VIEW_IDS.put(R.id.cl_vehicle_details_vehicle_odometer, 19);
        VIEW_IDS.put(R.id.iv_vehicle_details_odometer, 20);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_odometer_title, 21);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_odometer_value, 22);
        VIEW_IDS.put(R.id.v_last_item_separator2, 23);
        VIEW_IDS.put(R.id.cl_vehicle_details_vehicle_battery, 24);
        VIEW_IDS.put(R.id.iv_vehicle_details_battery, 25);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_battery_title, 26);
        VIEW_IDS.put(R.id.view8, 27);
        VIEW_IDS.put(R.id.cl_vehicle_details_vehicle_max_range, 28);
        VIEW_IDS.put(R.id.iv_vehicle_details_max_range, 29);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_max_range_title, 30);
        VIEW_IDS.put(R.id.cl_vehicle_details_vehicle_power, 31);
        VIEW_IDS.put(R.id.iv_vehicle_details_power, 32);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_power_title, 33);
        VIEW_IDS.put(R.id.cl_vehicle_details_vehicle_consumption, 34);
        VIEW_IDS.put(R.id.iv_vehicle_details_consumption, 35);
        VIEW_IDS.put(R.id.tv_vehicle_details_vehicle_consumption_title, 36);
        VIEW_IDS.put(R.id.btn_vehicle_details_select_vehicle, 37);
    }

    public VehicleDetailsBinding2(final androidx.databinding.e_2 bindingComponent, final View root) {
        // 38 slots cover indices 0 to 37, the highest being the button read from slot 37.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 38, VIEW_IDS));
    }

    private VehicleDetailsBinding2(final androidx.databinding.e_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[37]
                , (ImageView) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                );
        // Tags are cleared on the ScrollView and on each view that d() writes through the binders
        // below.
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textSeventh.setTag(null);
        this.textEighth.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 lies in all three masks d() tests (0xf, 0xe, 0xd), so the first pass fills every
            // view.
            this.dirtyFlags = 0x8L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the vehicle flow, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicle((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicle(final StateFlow viewModelVehicle, final int fieldId) {
        // fieldId 0 sets bit 0x1, which reaches the plug, vehicle-data and range blocks but not
        // the unit text, since 0x1 is outside 0xe.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUnitSystem(final UnitSystem unitSystem) {
        this.mUnitSystem = unitSystem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 35 here and 38 in setViewModel are the ids setVariable maps to these two setters.
        b(35);
        n();
    }
    @Override
    public final void setViewModel(final VehicleDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        b(38);
        n();
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnitSystem unitSystem = mUnitSystem;
        VehicleDetailsViewModel viewModel = mViewModel;
        PlugType viewModelVehicleFastchargePlug = null;
        PlugType viewModelVehicleChargePlug = null;
        Vehicle viewModelVehicleGetValue = null;
        String viewModelFormatEnergyUnit = null;
        String distanceUnit = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Unit strings need a view model; without one both stay null and are written as null
            // text. IMPERIAL gives " mi", and any other value, null included, gives " km".
            if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                if (unitSystem == UnitSystem.IMPERIAL) {
                    distanceUnit = " mi";
                } else {
                    distanceUnit = " km";
                }
                // formatEnergyUnit receives the unit system even when it is null.
                viewModelFormatEnergyUnit = viewModel.formatEnergyUnit(unitSystem);
            }

            StateFlow viewModelVehicle = null;
            if (viewModel != null) {
                // The flow is fetched on every pass with any bit set, so the Vehicle used by the
                // range below is current even when only the unit system changed.
                viewModelVehicle = viewModel.getInputState();
            }
            // Registered under local field id 0, the id l() dispatches to
            // onChangeViewModelVehicle; null is passed when there is no view model.
            androidx.databinding.k_2.a(this, 0, viewModelVehicle);

            if (viewModelVehicle != null) {
                viewModelVehicleGetValue = (Vehicle) viewModelVehicle.getValue();
            }
            // Plugs are read only for 0xd bits: with just 0x2 set (a unit change), 0x2 & 0xd is 0,
            // so they stay null and the plug block below is skipped as well, leaving those views
            // as they were.
            if ((dirtyFlags & 0xdL) != 0 && viewModelVehicleGetValue != null) {
                viewModelVehicleFastchargePlug = viewModelVehicleGetValue.getFastchargePlug();
                viewModelVehicleChargePlug = viewModelVehicleGetValue.getChargePlug();
            }
        }
        // These binders receive null plugs and a null vehicle when the view model, flow or its
        // value is null.
        if ((dirtyFlags & 0xdL) != 0) {
            StationViewBinders.setPlugIcon(this.imageSecond, viewModelVehicleChargePlug);
            StationViewBinders.setPlugIcon(this.imageThird, viewModelVehicleFastchargePlug);
            StationViewBinders.setPlugTypeLabel(this.textFirst, viewModelVehicleFastchargePlug);
            StationViewBinders.setPlugTypeLabel(this.textSecond, viewModelVehicleChargePlug);
            VehicleViewModel.setBatteryCapacity(this.textFourth, viewModelVehicleGetValue);
            VehicleViewModel.setDrivetrainPowerHp(this.textSeventh, viewModelVehicleGetValue);
            VehicleViewModel.setDrivetrainPower(this.textEighth, viewModelVehicleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setTextValue(this.textFifth, viewModelFormatEnergyUnit);
            TextBindingAdapters.setTextValue(this.textSixth, distanceUnit);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, passing the freshly read Vehicle (null without a view model
            // or flow) together with the unit system, which may be null.
            VehicleViewModel.setRange(this.textSixth, viewModelVehicleGetValue, unitSystem);
        }
    }

    // bit 0: view model's vehicle, bit 1: unit system, bit 2: view model, bit 3: initial bind
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 0x8 alone still refreshes everything, since 0x8 is in
            // every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 35 and 38 go to their setters; a value of the wrong type throws ClassCastException
        // from the cast, and any other id returns false.
        if (35 == variableId) {
            setUnitSystem((UnitSystem) variable);
        } else if (38 == variableId) {
            setViewModel((VehicleDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
