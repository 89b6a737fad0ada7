/*
 * Holds one fuel station for its screen and derives the brand logo and the electricity badge's
 * visibility from it. setStation is the entry point: it posts the station to stationLiveData,
 * keeps it in fuelStation, and posts the matching logo drawable to iconLiveData, both through
 * postValue so observers receive them on the main thread. The remaining methods are checks on a
 * passed station or on the application context.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.bravania.bp.R;
import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationProduct;

import app.ui.util.AppHelpersKt;

public final class FuelStationViewModel extends AndroidViewModel {

    public final MutableLiveData<FuelStation> stationLiveData;
    public final MutableLiveData<Drawable> iconLiveData;
    /**
     * Set directly by setStation, so it holds the new station at once, while stationLiveData's
     * value changes only after the posted value is applied.
     */
    public FuelStation fuelStation;

    public final Context context;

    public FuelStationViewModel(Application app) {
        super(app);
        this.stationLiveData = new MutableLiveData<>();
        this.iconLiveData = new MutableLiveData<>();

        this.context = app.getApplicationContext();
    }

    /** Logs that the user asked for directions to the station. */
    public final void recordNavigation(FuelStation station) {
        AppHelpersKt.logAnalyticsEvent(com.bravania.wl.domain.FirebaseAnalyticsEvent.station_navigation_fuel, context);
    }

    public final void setStation(FuelStation station) {
        stationLiveData.postValue(station);
        this.fuelStation = station;
        // The station is posted even when null, but then no icon is posted, so iconLiveData keeps
        // the previous station's logo.
        if (fuelStation != null) {
            // Null when the station or its product list is null; Boolean.TRUE.equals below treats
            // that null like false, so such a station gets the plain logo.
            Boolean supportsElectricity = station != null && station.getProducts() != null ? station.getProducts().contains(FuelStationProduct.ELECTRICITY) : null;

            int drawableId;
            switch (AppHelpersKt.toStationBranding(fuelStation.getMarker())) {
                case BP:
                    // Example: a BP-branded station whose products include ELECTRICITY gets
                    // bp_pulse_company_logo; without ELECTRICITY it gets bp_company_logo.
                    drawableId = Boolean.TRUE.equals(supportsElectricity) ? R.drawable.bp_pulse_company_logo : R.drawable.bp_company_logo;
                    break;
                case ARAL:
                    drawableId = Boolean.TRUE.equals(supportsElectricity) ? R.drawable.aral_pulse_company_logo : R.drawable.aral_company_logo;
                    break;
                default:
                    // Any branding other than BP or ARAL gets the generic logo, whatever the
                    // products.
                    drawableId = R.drawable.logo_fuel_station_other;
                    break;
            }
            iconLiveData.postValue(ContextCompat.getDrawable(context, drawableId));
        }
    }

    public final boolean hasLocationPermissions() {
        // Both the permission and the device's location setting must be on; the second check runs
        // only when the first passes.
        return AppHelpersKt.hasLocationPermission(context) && AppHelpersKt.isLocationEnabled(context);
    }

    public final int electricityVisibility(FuelStation fuelStation) {
        if (fuelStation == null) {
            return View.GONE;
        }

        int electricitySupport;
        // An empty product list and a list without ELECTRICITY both give GONE; only a list
        // containing ELECTRICITY shows the badge.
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
