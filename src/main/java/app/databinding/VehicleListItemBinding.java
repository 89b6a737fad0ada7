/*
 * Abstract binding for one vehicle list row that shows model and plate text with a divider view.
 * Subclasses implement setters for the VehicleListViewModel and Vehicle fields, and inflate builds
 * the row from its layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.viewmodel.vehicle.VehicleListViewModel;

/**
 * Vehicle List Item Binding
 */
public abstract class VehicleListItemBinding extends ShrunkNamesBinding {

    public VehicleListViewModel mViewModel;
    public Vehicle mVehicle;

    public abstract void setViewModel(VehicleListViewModel ViewModel);

    public abstract void setVehicle(Vehicle Vehicle);

    public static final int DEFAULT_FLAGS = 0;

    public final View divider;

    public final TextView modelText;

    public final TextView plateText;

    /**
     * Arguments come as model, plate, divider, although divider is declared first; subclasses must
     * follow this parameter order.
     */
    public VehicleListItemBinding(Object bindingComponent, View root, android.widget.TextView modelText
      ,android.widget.TextView plateText,android.view.View divider) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.modelText = modelText;
        this.plateText = plateText;
        this.divider = divider;
    }

    /**
     * When attachToRoot is true the row is added to root at once; when it is false, root only
     * supplies layout parameters.
     */
    public static VehicleListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_vehicle, root, attachToRoot, null);
    }
}
