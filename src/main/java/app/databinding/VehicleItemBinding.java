/*
 * Binds one Vehicle in a list grouped by make. It uses the VehicleListViewModel's filtered list to
 * decide whether this row shows the make header and the bottom divider. setViewModel sets bit 1,
 * setVehicle sets bit 2 and invalidateAll sets bit 4. d() takes and clears the bits, rebuilds the
 * spec and name texts when the vehicle changed or all is invalid, and recomputes both visibilities
 * on any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.Vehicle;
import com.bravania.wl.viewmodel.vehicle.VehicleListViewModel;

import java.util.ArrayList;
import app.databinding.TextBindingAdapters;

import runtime.Intrinsics;

public final class VehicleItemBinding extends VehicleListItemBinding {
    /**
     * Only R.id.linearLayout maps to slot 5. Slots 0 to 4 are the root and the four views the
     * constructor binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Held here rather than in the superclass, which receives only the plate, model and divider
     * views.
     */
    public final TextView specsView;

    static {
        sViewsWithIds.put(R.id.linearLayout, 5);
    }

    public VehicleItemBinding(androidx.databinding.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 6, sViewsWithIds));
    }

    /**
     * Slot 3 becomes specsView, and slots 2, 1, 4 go to the superclass. Setting the flags to 4
     * makes the first pass write every view.
     */
    private VehicleItemBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.specsView = (TextView) bindings[3];
        this.specsView.setTag(null);
        this.plateText.setTag(null);
        this.modelText.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        n();
    }

    @Override
    public final void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleListViewModel vehicleListViewModel = this.mViewModel;
        Vehicle vehicle = this.mVehicle;
        // Starts at 0, so with no view model the make header stays visible; the divider also
        // defaults to 0 below.
        int makeVisibility = 0;
        int dividerVisibility;
        String vehicleMake;
        if ((flags & 7) != 0) {
            if (vehicleListViewModel != null) {
                // With a view model set, vehicle is dereferenced here, so a null vehicle cannot
                // get past this block.
                Intrinsics.checkNotNullParameter(vehicle, "vehicle");
                String firstMake = vehicle.getVehicleMake();
                // Each of the two make checks scans the whole filtered list, so a pass costs time
                // linear in its length.
                Iterable vehicles = vehicleListViewModel.getFilteredVehicles();
                Intrinsics.checkNotNull(vehicles);
                ArrayList sameMakeFirst = new ArrayList<>();
                for (Object item : vehicles) {
                    if (Intrinsics.areEqual(((Vehicle) item).getVehicleMake(), firstMake)) {
                        sameMakeFirst.add(item);
                    }
                }
                // the make header is shown only on the first vehicle of its make
                int headerVisibility = sameMakeFirst.isEmpty() || vehicle.getId() != ((Vehicle) kotlin.collections.CollectionsKt.first(sameMakeFirst)).getId() ? 8 : 0;
                String lastMake = vehicle.getVehicleMake();
                Iterable vehiclesAgain = vehicleListViewModel.getFilteredVehicles();
                Intrinsics.checkNotNull(vehiclesAgain);
                ArrayList sameMakeLast = new ArrayList<>();
                for (Object item : vehiclesAgain) {
                    if (Intrinsics.areEqual(((Vehicle) item).getVehicleMake(), lastMake)) {
                        sameMakeLast.add(item);
                    }
                }
                // the divider is shown only after the last vehicle of its make
                int lastVisibility = 0;
                // For example, with a filtered list Tesla #1, Tesla #2, BMW #3: row #1 shows the
                // header but no divider, row #2 shows only the divider, and row #3, the sole BMW,
                // shows both.
                if (sameMakeLast.isEmpty() || vehicle.getId() != ((Vehicle) kotlin.collections.CollectionsKt.last(sameMakeLast)).getId()) {
                    lastVisibility = 8;
                }
                dividerVisibility = lastVisibility;
                makeVisibility = headerVisibility;
            } else {
                dividerVisibility = 0;
            }
            // The make is read only under mask 6. With flags 1 it stays null but is never written,
            // because the text block below also needs mask 6.
            if ((6 & flags) != 0 && vehicle != null) {
                vehicleMake = vehicle.getVehicleMake();
            } else {
                vehicleMake = null;
            }
        } else {
            dividerVisibility = 0;
            vehicleMake = null;
        }
        // Texts change only for bit 2 or bit 4; a view-model change alone (flags 1) leaves them as
        // they were.
        if ((flags & 6) != 0) {
            TextView textView = this.specsView;
            Intrinsics.checkNotNullParameter(textView, "view");
            // Shows drivetrain and full battery capacity; for example, BEV and 75 give "BEV - 75
            // kWh". A missing drivetrain becomes an empty prefix.
            StringBuilder sb = new StringBuilder();
            String drivetrainType;
            if (vehicle == null || (drivetrainType = vehicle.getDrivetrainType()) == null) {
                drivetrainType = "";
            }
            sb.append(drivetrainType);
            sb.append(" - ");
            sb.append(vehicle != null ? vehicle.getBatteryCapacityFull() : null);
            sb.append(" kWh");
            textView.setText(sb.toString());
            TextView plateTextView = this.plateText;
            Intrinsics.checkNotNullParameter(plateTextView, "view");
            // plateText gets make, model and model version separated by single spaces. A missing
            // model or version becomes empty, and its space stays.
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(vehicle != null ? vehicle.getVehicleMake() : null);
            nameBuilder.append(' ');
            String vehicleModel;
            if (vehicle == null || (vehicleModel = vehicle.getVehicleModel()) == null) {
                vehicleModel = "";
            }
            nameBuilder.append(vehicleModel);
            nameBuilder.append(' ');
            String modelVersion = "";
            if (vehicle != null) {
                String vehicleModelVersion = vehicle.getVehicleModelVersion();
                if (vehicleModelVersion != null) {
                    modelVersion = vehicleModelVersion;
                }
            }
            nameBuilder.append(modelVersion);
            plateTextView.setText(nameBuilder.toString());
            // modelText, used as the make header, gets only the make.
            TextBindingAdapters.setText(this.modelText, vehicleMake);
        }
        if ((flags & 7) != 0) {
            this.modelText.setVisibility(makeVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVehicle(Vehicle vehicle) {
        this.mVehicle = vehicle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 36 here and 38 below are the ids that setVariable routes to these two setters.
        b(36);
        n();
    }

    @Override
    public final void setViewModel(VehicleListViewModel vehicleListViewModel) {
        this.mViewModel = vehicleListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(38);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setVehicle((Vehicle) variable);
        } else if (38 == variableId) {
            setViewModel((VehicleListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
