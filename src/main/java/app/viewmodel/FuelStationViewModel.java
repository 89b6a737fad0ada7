package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.y_2;

import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationProduct;

import app.ui.util.AppHelpersKt;

/**
 * Holds the selected fuel station and the brand logo drawable derived from it.
 */
public final class FuelStationViewModel extends AndroidViewModel {

    public final y_2<FuelStation> stationLiveData;
    public final y_2<Drawable> iconLiveData;
    public FuelStation fuelStation;

    public final Context context;

    public FuelStationViewModel(Application app) {
        super(app);
        this.stationLiveData = new y_2<>();
        this.iconLiveData = new y_2<>();

        this.context = app.getApplicationContext();
    }

    public final void setStation(FuelStation station) {
        stationLiveData.l(station);
        this.fuelStation = station;
        // Clearing the station posts null but leaves the previously posted icon in place.
        if (fuelStation != null) {
            // Null when the product list is null. Only TRUE selects the pulse logo, so null acts
            // as no electricity.
            Boolean supportsElectricity = station != null && station.getProducts() != null ? station.getProducts().contains(FuelStationProduct.ELECTRICITY) : null;

            int drawableId;
            switch (AppHelpersKt.toStationBranding(fuelStation.getMarker())) {
                case BP:
                    drawableId = Boolean.TRUE.equals(supportsElectricity) ? R.drawable.bp_pulse_company_logo : R.drawable.bp_company_logo;
                    break;
                case ARAL:
                    drawableId = Boolean.TRUE.equals(supportsElectricity) ? R.drawable.aral_pulse_company_logo : R.drawable.aral_company_logo;
                    break;
                // Unknown or unbranded markers always get the generic fuel station logo.
                default:
                    drawableId = R.drawable.logo_fuel_station_other;
                    break;
            }
            iconLiveData.l(y0.a_2.b_2.b(context, drawableId));
        }
    }

    public final boolean hasLocationPermissions() {
        return AppHelpersKt.hasLocationPermission(context) && AppHelpersKt.isLocationEnabled(context);
    }

    /**
     * A null station gives GONE. For a non-null station the product list must be non-null. An
     * empty list or one without ELECTRICITY also gives GONE.
     */
    public final int electricityVisibility(FuelStation fuelStation) {
        if (fuelStation == null) {
            return View.GONE;
        }

        int electricitySupport;
        if (fuelStation.getProducts().isEmpty()) {
            electricitySupport = View.GONE;
        } else if (fuelStation.getProducts().contains(FuelStationProduct.ELECTRICITY)) {
            electricitySupport = View.VISIBLE;
        } else {
            electricitySupport = View.GONE;
        }

        return electricitySupport;
    }
}
