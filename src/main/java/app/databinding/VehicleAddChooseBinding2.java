/*
 * Binds a layout that has no variables or observed data. The constructor looks up the views and
 * passes two of them to the superclass, and after that the binding only tracks one full-refresh
 * bit. d() clears that bit without touching any view, and l() and setVariable reject every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

public final class VehicleAddChooseBinding2 extends ButtonLayoutBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The only bit used is 1, full refresh; the constructor replaces the initial -1 with it.
     */
    public long dirtyFlags = -1L;

    static
    {
        viewIdMap.put(R.ViewIds.cl_vehicle_add_choose_vehicle, 1);
        viewIdMap.put(R.ViewIds.tv_vehicle_add_choose, 2);
        viewIdMap.put(R.ViewIds.iv_vehicle_add_unselected_car_picture, 3);
        viewIdMap.put(R.ViewIds.tv_vehicle_add_start, 4);
        viewIdMap.put(R.ViewIds.btn_my_cards_login, 5);
    }

    public VehicleAddChooseBinding2(androidx.databinding.e_2 bindingComponent, View root)
    {
        // Requests 6 slots. The map fills slots 1 to 5, and slot 0 is read as the root layout.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, viewIdMap));
    }

    private VehicleAddChooseBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (Button) bindings[5], (ConstraintLayout) bindings[0]);
        Button btnMyCardsLogin = (Button) bindings[5];
        ConstraintLayout clVehicleAddChooseVehicle = (ConstraintLayout) bindings[1];
        ConstraintLayout layoutRoot = (ConstraintLayout) bindings[0];
        ImageView ivVehicleAddUnselectedCarPicture = (ImageView) bindings[3];
        TextView tvVehicleAddChoose = (TextView) bindings[2];
        TextView tvVehicleAddStart = (TextView) bindings[4];
        layoutRoot.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this)
        {
            dirtyFlags = 1L;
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
        synchronized (this)
        {
            // There are no variables or expressions to apply, so a pass only clears the pending
            // bits and g() turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and nothing changes.
        return false;
    }
}
