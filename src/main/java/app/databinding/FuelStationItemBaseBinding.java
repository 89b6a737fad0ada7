/*
 * Base binding for a fuel station list item: it keeps the root constraint layout and four text
 * views. It leaves setFuelStation and setViewState to a subclass, which turns the station and the
 * map view state into text and visibility. The static inflate method builds a binding from the
 * list_item_fuel_station layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MapViewModel;
import com.bravania.wl.domain.FuelStation;

public abstract class FuelStationItemBaseBinding extends ShrunkNamesBinding {

    public static final int NONE;

    public MapViewModel mViewState;

    public FuelStation mFuelStation;

    static {
        NONE = 0;
    }

    public FuelStationItemBaseBinding(Object bindingComponent, View root
            , final ConstraintLayout rootLayout
            , final android.widget.TextView addressText
            , final android.widget.TextView cityText
            , final android.widget.TextView distanceText
            , final android.widget.TextView detailsContainer
            ) {
        // Zero is passed to the base class, which matches FuelStationItemBinding, whose
        // onFieldChange observes nothing.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.cityText = cityText;
        this.distanceText = distanceText;
        this.detailsContainer = detailsContainer;
    }

    public abstract void setFuelStation(com.bravania.wl.domain.FuelStation fuelStation);

    public abstract void setViewState(app.viewmodel.MapViewModel viewState);

    public final ConstraintLayout rootLayout;

    public final android.widget.TextView detailsContainer;

    public final android.widget.TextView distanceText;

    public final android.widget.TextView cityText;

    public final android.widget.TextView addressText;

    public static FuelStationItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, so with false the inflated view takes its
        // layout parameters from root but is not added to it.
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_fuel_station, root, attachToRoot, null);
    }
}
