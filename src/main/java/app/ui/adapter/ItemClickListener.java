/*
 * Forwards a row click to the owning adapter's callback. A type of 0 pairs a
 * PlaceAutocompleteAdapter with a DomainAutocompletePrediction, and any other value pairs a
 * VehicleAdapter with a Vehicle.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.bravania.wl.database.DomainAutocompletePrediction;
import com.bravania.wl.domain.Vehicle;
import runtime.Intrinsics;


public final class ItemClickListener implements View.OnClickListener {
    public final Object payload;
    public final ListAdapter target;
    public final int type;
    /**
     * The three fields are fixed here and not checked against each other. A target or payload of
     * the wrong class for type fails with a ClassCastException when the view is clicked.
     */
    public ItemClickListener(ListAdapter target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                PlaceAutocompleteAdapter adapter = (PlaceAutocompleteAdapter) target;
                DomainAutocompletePrediction prediction = (DomainAutocompletePrediction) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(prediction, "prediction");
                // PlaceAutocompleteAdapter builds this case with type 0 in onBindViewHolder, one
                // listener per bound row.
                adapter.clickListener.callback.invoke(prediction);
                break;
            }
            default: {
                VehicleAdapter adapter = (VehicleAdapter) target;
                Vehicle vehicle = (Vehicle) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(vehicle, "vehicle");
                adapter.clickHandler.callback.invoke(vehicle);
                break;
            }
        }
    }
}
