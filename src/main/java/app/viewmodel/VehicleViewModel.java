package app.viewmodel;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.bravania.wl.domain.UnitSystem;
import com.bravania.wl.domain.Vehicle;

import oh.k1_2;

import app.network2.ApiClient;
import app.network2.VehicleApi;
import rh.p_2;

public final class VehicleViewModel extends AndroidViewModel {
    public k1_2 job;
    public final th.g_2 scope;

    public final p_2 brandedList;
    public final p_2 searchResults;
    public final p_2 vehicle;

    public VehicleViewModel(Application app) {
        super(app);
        oh.r_2 newJob = q6.i0_2.a();
        job = (k1_2) newJob;

        scope = (th.g_2) be.a_2.a(qe.f_2.a_2.a_3.c(th.q_2.a, newJob));

        // The vehicle service is looked up here but kept only in a local variable.
        Object value = ((ApiClient) ApiClient.Companion.getInstance(app)).retrofitVehicleService$delegate.getValue();
        VehicleApi vehicleService = (VehicleApi) value;
        // The vehicle and search results start from null, and the branded list starts from
        // ne.s_2.n.
        p_2 _vehicle = (p_2) fg.k_2.a(null);
        p_2 brandedList = (p_2) fg.k_2.a(ne.s_2.n);
        p_2 _searchResults = (p_2) fg.k_2.a(null);

        this.brandedList = brandedList;
        searchResults = _searchResults;
        vehicle = _vehicle;
    }

    /**
     * The cast to int truncates, so 77.9 shows as "77 kWh". The TextView must be non-null.
     */
    public static final void setBatteryCapacity(TextView tv, Vehicle vehicle) {
        String str;
        Double capacity = vehicle != null ? vehicle.getBatteryCapacityFull() : null;
        if (capacity != null) {
            Double fullCapacity = vehicle.getBatteryCapacityFull();
            double doubleValue = fullCapacity.doubleValue();
            str = (int) doubleValue + " kWh";
        } else {
            str = "- kWh";
        }
        tv.setText(str);
    }

    /**
     * Gives "(150hp)", or "(-hp)" when the vehicle or its power is null. A null TextView is
     * skipped.
     */
    public static final void setDrivetrainPowerHp(TextView textView, Vehicle vehicle) {
        StringBuilder builder = new StringBuilder().append('(');
        Object powerHp = vehicle != null ? vehicle.getDrivetrainPowerHP() : null;
        String text = builder.append(powerHp == null ? "-" : powerHp).append("hp)").toString();
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Imperial output is in miles and anything else in km. A missing vehicle or range shows "-",
     * for example "- mi".
     */
    public static final void setRange(TextView tv, Vehicle vehicle, UnitSystem unitSystem) {
        String range = "-";
        Object rangeValue = range;
        String text;
        if (unitSystem == UnitSystem.IMPERIAL) {
            if (vehicle != null) {
                Integer rangeWLTP = vehicle.getRangeWLTP();
                if (unitSystem == UnitSystem.IMPERIAL) {
                    // km to miles
                    if (rangeWLTP != null) {
                        // 400 km times 0.621371 gives 248.5484 before ae.b_2.u is applied.
                        rangeValue = ae.b_2.u(rangeWLTP.intValue() * 0.621371);
                    }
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
            text = String.valueOf(rangeValue) + " km";
        }
        tv.setText(text);
    }

    public static final void setDrivetrainPower(TextView tv, Vehicle vehicle) {
        String str;
        if (vehicle != null) {
            str = vehicle.getDrivetrainPower() + " kW";
        } else {
            str = "-";
        }
        tv.setText(str);
    }
}
