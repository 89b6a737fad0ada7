/*
 * Fills vehicle details from two inputs: a UnitSystem, and an ActivityUserViewModel whose
 * userVehicle StateFlow supplies the current Vehicle. Each setter, and the flow's change callback
 * through l(), ORs a bit into dirtyFlags under the object's lock. d() takes and clears the bits
 * and recomputes only what the set bits reach. Plug icons, plug labels, battery and power texts
 * follow the vehicle, while the unit suffixes follow the unit system and view model. The range
 * text depends on all of these.
 */
package app.databinding;

import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.util.StationViewBinders;
import app.viewmodel.VehicleViewModel;
import com.bravania.bp.R;
import com.bravania.wl.domain.PlugType;
import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public final class VehicleSelectedBinding extends ActivityUserBinding3
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 means the userVehicle flow changed, 2 means the unit system was set, 4 means the
     * view model was set, and 8 means refresh everything.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_wrapper, 10);
        viewIdMap.put(R.ViewIds.loader_vehicle_selected_image, 11);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_edit, 12);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_title, 13);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_car_picture, 14);
        viewIdMap.put(R.ViewIds.tv_vehicle_make, 15);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_vehicle_checked, 16);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_your_vehicle, 17);
        viewIdMap.put(R.ViewIds.ll_vehicle_selected_connector_types, 18);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_information_title, 19);
        viewIdMap.put(R.ViewIds.ll_vehicle_selected_vehicle_data_wrapper, 20);
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_vehicle_odometer, 21);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_odometer, 22);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_odometer_title, 23);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_odometer_value, 24);
        viewIdMap.put(R.ViewIds.v_last_item_separator2, 25);
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_vehicle_battery, 26);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_battery, 27);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_battery_title, 28);
        viewIdMap.put(R.ViewIds.view8, 29);
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_vehicle_max_range, 30);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_max_range, 31);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_max_range_title, 32);
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_vehicle_power, 33);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_power, 34);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_power_title, 35);
        viewIdMap.put(R.ViewIds.cl_vehicle_selected_vehicle_consumption, 36);
        viewIdMap.put(R.ViewIds.iv_vehicle_selected_consumption, 37);
        viewIdMap.put(R.ViewIds.tv_vehicle_selected_vehicle_consumption_title, 38);
        viewIdMap.put(R.ViewIds.btn_vehicle_selected_select_vehicle, 39);
    }

    public VehicleSelectedBinding(androidx.databinding.e_2 bindingComponent, View root)
    {
        // Requests 40 slots. The map lists slots 10 to 39, and slots 0 to 9 are read directly by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 40, viewIdMap));
    }

    private VehicleSelectedBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (ImageView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[1]
            , (ImageView) bindings[16], (ProgressBar) bindings[11], (TextView) bindings[15], (TextView) bindings[2],
            (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5],
            (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7],
            (TextView) bindings[17]);
        Button btnVehicleSelectedSelectVehicle = (Button) bindings[39];
        ConstraintLayout clVehicleSelectedVehicleBattery = (ConstraintLayout) bindings[26];
        ConstraintLayout clVehicleSelectedVehicleConsumption = (ConstraintLayout) bindings[36];
        ConstraintLayout clVehicleSelectedVehicleMaxRange = (ConstraintLayout) bindings[30];
        ConstraintLayout clVehicleSelectedVehicleOdometer = (ConstraintLayout) bindings[21];
        ConstraintLayout clVehicleSelectedVehiclePower = (ConstraintLayout) bindings[33];
        ConstraintLayout clVehicleSelectedWrapper = (ConstraintLayout) bindings[10];
        ImageView ivVehicleSelectedBattery = (ImageView) bindings[27];
        ImageView ivVehicleSelectedConsumption = (ImageView) bindings[37];
        ImageView ivVehicleSelectedMaxRange = (ImageView) bindings[31];
        ImageView ivVehicleSelectedOdometer = (ImageView) bindings[22];
        ImageView ivVehicleSelectedPower = (ImageView) bindings[34];
        LinearLayout llVehicleSelectedConnectorTypes = (LinearLayout) bindings[18];
        LinearLayout llVehicleSelectedVehicleDataWrapper = (LinearLayout) bindings[20];
        TextView tvVehicleSelectedTitle = (TextView) bindings[13];
        TextView tvVehicleSelectedVehicleBatteryTitle = (TextView) bindings[28];
        TextView tvVehicleSelectedVehicleConsumptionTitle = (TextView) bindings[38];
        TextView tvVehicleSelectedVehicleInformationTitle = (TextView) bindings[19];
        TextView tvVehicleSelectedVehicleMaxRangeTitle = (TextView) bindings[32];
        TextView tvVehicleSelectedVehicleOdometerTitle = (TextView) bindings[23];
        TextView tvVehicleSelectedVehicleOdometerValue = (TextView) bindings[24];
        TextView tvVehicleSelectedVehiclePowerTitle = (TextView) bindings[35];
        View vLastItemSeparator2 = (View) bindings[25];
        View view8 = (View) bindings[29];
        imageTwo.setTag(null);
        imageThree.setTag(null);
        // Slot 0 is the layout root, cast to ScrollView only to clear its tag.
        ScrollView rootView = (ScrollView) bindings[0];
        rootView.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        textFive.setTag(null);
        textSix.setTag(null);
        textSeven.setTag(null);
        textEight.setTag(null);
        textNine.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this)
        {
            // The full-refresh bit alone matches all three masks in d() (15, 14 and 13), so the
            // first pass updates every view.
            dirtyFlags = 8L;
        }
        n();
    }

    @Override
    public final boolean g()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // pass are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UnitSystem unitSystem = this.unitSystem;
        ActivityUserViewModel viewModel = this.viewModel;
        PlugType chargePlug = null;
        String distanceUnit;
        String consumptionUnit;
        Vehicle vehicleGetValue;
        PlugType fastchargePlug;
        // Mask 15 matches any bit; when no bit is set, every value is nulled and no view is
        // touched.
        if ((dirtyFlags & 15L) != 0)
        {
            // Suffixes are built only when the unit, view-model or full-refresh bit is set and a
            // view model exists. Without a view model both suffixes stay null even if a unit
            // system was given.
            if ((dirtyFlags & 14L) != 0 && viewModel != null)
            {
                // IMPERIAL selects miles, and any other value, null included, gives kilometres.
                // Example: IMPERIAL yields " mi" and " kWh/100mi".
                distanceUnit = unitSystem == UnitSystem.IMPERIAL ? " mi" : " km";
                consumptionUnit = unitSystem == UnitSystem.IMPERIAL ? " kWh/100mi" : " kWh/100km";
            }
            else
            {
                consumptionUnit = null;
                distanceUnit = null;
            }

            StateFlow viewModelUserVehicle = null;
            if (viewModel != null)
            {
                viewModelUserVehicle = viewModel.userVehicle;
            }
            // Passes slot 0 with the flow, which is null when there is no view model, to k_2.a;
            // l() routes slot 0 to onChangeViewModelUserVehicle.
            androidx.databinding.k_2.a(this, 0, viewModelUserVehicle);

            if (viewModelUserVehicle != null)
            {
                // getValue gives the flow's current vehicle, which is cast from the raw StateFlow
                // type and may be null.
                vehicleGetValue = (Vehicle) viewModelUserVehicle.getValue();
            }
            else
            {
                vehicleGetValue = null;
            }

            // Plugs are read only for the vehicle, view-model or full-refresh bits. Example: a
            // unit-system change alone leaves bit 2, which matches 15 and 14 but not 13. The
            // vehicle is then still read for setRange, but the plug and spec views below are
            // skipped.
            if ((dirtyFlags & 13L) != 0 && vehicleGetValue != null)
            {
                chargePlug = vehicleGetValue.getChargePlug();
                fastchargePlug = vehicleGetValue.getFastchargePlug();
            }
            else
            {
                fastchargePlug = null;
            }
        }
        else
        {
            vehicleGetValue = null;
            consumptionUnit = null;
            distanceUnit = null;
            fastchargePlug = null;
        }
        if ((dirtyFlags & 13L) != 0)
        {
            // Both plug values are null here when no vehicle is present.
            StationViewBinders.setPlugIcon(this.imageTwo, chargePlug);
            StationViewBinders.setPlugIcon(this.imageThree, fastchargePlug);
            StationViewBinders.setPlugTypeLabel(this.textTwo, fastchargePlug);
            StationViewBinders.setPlugTypeLabel(this.textThree, chargePlug);
            VehicleViewModel.setBatteryCapacity(this.textFive, vehicleGetValue);
            VehicleViewModel.setDrivetrainPowerHp(this.textEight, vehicleGetValue);
            VehicleViewModel.setDrivetrainPower(this.textNine, vehicleGetValue);
        }
        // Example: a vehicle change alone leaves bit 1, which misses mask 14. The suffix texts
        // keep their earlier values, and the null suffix locals go unused.
        if ((dirtyFlags & 14L) != 0)
        {
            q1.c_2.a(this.textSix, consumptionUnit);
            q1.c_2.a(this.textSeven, distanceUnit);
        }
        if ((dirtyFlags & 15L) != 0)
        {
            // This runs on every pass with any bit set, after the distance suffix has been written
            // to textSeven in the same pass. It receives both the vehicle and the unit system.
            VehicleViewModel.setRange(this.textSeven, vehicleGetValue, unitSystem);
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelUserVehicle((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUserVehicle(StateFlow viewModelUserVehicle, int fieldId)
    {
        // Only fieldId 0 marks the vehicle as changed; other ids set no bit and return false.
        if (fieldId != 0)
        {
            return false;
        }
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setUnitSystem(UnitSystem unitSystem)
    {
        this.unitSystem = unitSystem;
        synchronized (this)
        {
            dirtyFlags |= 2L;
        }
        // 35 is the id that setVariable maps to setUnitSystem, and 38 in setViewModel is the id
        // mapped to that setter.
        b(35);
        n();
    }

    @Override
    public final void setViewModel(ActivityUserViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            dirtyFlags |= 4L;
        }
        b(38);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-refresh bit, which every mask in d() matches.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two ids are checked in turn; any other id returns false and changes nothing.
        if (35 == variableId) {
            setUnitSystem((UnitSystem) variable);
        } else if (38 == variableId) {
            setViewModel((ActivityUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
