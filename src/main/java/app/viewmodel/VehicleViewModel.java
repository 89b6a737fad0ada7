/*
 * Holds vehicle state for its screens as StateFlows alongside a coroutine scope on the main
 * dispatcher, and offers static helpers that write a vehicle's battery capacity, power and range
 * into TextViews. The helpers take the vehicle and the target view as arguments and never touch
 * the flows, so they can be called without an instance. A missing vehicle or value is shown as a
 * dash.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.domain.Vehicle;


import app.network2.ApiClient;
import app.network2.VehicleApi;

public final class VehicleViewModel extends AndroidViewModel {
    public CompletableJob job;
    public final CoroutineScope scope;

    public final MutableStateFlow brandedList;
    public final MutableStateFlow searchResults;
    public final MutableStateFlow vehicle;

    public VehicleViewModel(Application app) {
        super(app);
        CompletableJob newJob = JobKt.Job(null);
        job = newJob;

        // The Job is part of the scope's context, so cancelling job cancels every coroutine
        // launched in scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(newJob));

        Object value = ApiClient.ApiClientHolder.getInstance2(app).getVehicleServiceV7();
        VehicleApi vehicleService = (VehicleApi) value;
        // The vehicle and search results start from null, and the branded list starts from
        // an empty list.
        MutableStateFlow _vehicle = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow brandedList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        MutableStateFlow _searchResults = StateFlowKt.MutableStateFlow(null);

        this.brandedList = brandedList;
        searchResults = _searchResults;
        vehicle = _vehicle;
    }

    public static final void setBatteryCapacity(TextView tv, Vehicle vehicle) {
        String str;
        Double capacity = vehicle != null ? vehicle.getBatteryCapacityFull() : null;
        if (capacity != null) {
            Double fullCapacity = vehicle.getBatteryCapacityFull();
            double doubleValue = fullCapacity.doubleValue();
            // The cast truncates toward zero, so 77.9 shows as "77 kWh"; a null vehicle or
            // capacity shows "- kWh". tv must not be null.
            str = (int) doubleValue + " kWh";
        } else {
            str = "- kWh";
        }
        tv.setText(str);
    }

    public static final void setDrivetrainPowerHp(TextView textView, Vehicle vehicle) {
        StringBuilder builder = new StringBuilder().append('(');
        Object powerHp = vehicle != null ? vehicle.getDrivetrainPowerHP() : null;
        // Example: 150 hp gives "(150hp)", and a missing vehicle or value gives "(-hp)". The text
        // is built before the view check, which only skips setText for a null view.
        String text = builder.append(powerHp == null ? "-" : powerHp).append("hp)").toString();
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static final void setRange(TextView tv, Vehicle vehicle, UnitSystem unitSystem) {
        String range = "-";
        Object rangeValue = range;
        String text;
        // Only IMPERIAL converts to miles; every other unit system, and a null one, shows
        // kilometres.
        if (unitSystem == UnitSystem.IMPERIAL) {
            // With no vehicle the range stays "-", so the text is "- mi".
            if (vehicle != null) {
                Integer rangeWLTP = vehicle.getRangeWLTP();
                if (unitSystem == UnitSystem.IMPERIAL) {
                    // km to miles
                    if (rangeWLTP != null) {
                        // 400 km times 0.621371 gives 248.5484 before roundToInt is applied.
                        rangeValue = MathKt.roundToInt(rangeWLTP.intValue() * 0.621371);
                    }
                    // A null WLTP range leaves rangeValue at "-", giving "- mi"; for example 300
                    // km becomes roundToInt(186.4113) = 186, shown as "186 mi".
                    range = String.valueOf(rangeValue);
                } else {
                    range = String.valueOf(rangeWLTP != null ? rangeWLTP.intValue() : 0);
                }
            }
            text = range + " mi";
        } else {
            Integer rangeWLTP = vehicle != null ? vehicle.getRangeWLTP() : null;
            if (rangeWLTP != null) {
                rangeValue = rangeWLTP;
            }
            // The WLTP range is shown as stored, so 400 gives "400 km", and a missing one gives "-
            // km".
            text = String.valueOf(rangeValue) + " km";
        }
        tv.setText(text);
    }

    public static final void setDrivetrainPower(TextView tv, Vehicle vehicle) {
        String str;
        if (vehicle != null) {
            // Only a null vehicle gives the bare "-" without the kW unit.
            str = vehicle.getDrivetrainPower() + " kW";
        } else {
            str = "-";
        }
        tv.setText(str);
    }
}
