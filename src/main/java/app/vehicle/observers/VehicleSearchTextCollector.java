/*
 * Suspend lambda run for each search-text emission from the vehicle list fragment. It stores the
 * emitted query, filters the view model's current vehicle list with it and scrolls the list back
 * to the first item. invoke and create each build a fresh instance bound to the same fragment with
 * the new query, so no query is carried from one emission to the next.
 */
package app.vehicle.observers;

import com.bravania.wl.ui.fragments.vehicle.VehicleListFragment;

import java.util.List;

import continuations.Continuation;
import app.databinding.ListSearchBinding;
import functions.Function2;
import runtime.Intrinsics;
import stdlib.Unit;
import suspension.DebugMetadata;
import suspension.SuspendLambda;
import util.BitmapConverter;

// Re-filters the vehicle list for each new search query and scrolls back to the top.
@DebugMetadata(c = "com.bravania.wl.ui.fragments.vehicle.VehicleListFragment$setUpSearchTextListener$1", f = "VehicleListFragment.kt", l = {}, m = "invokeSuspend")
public final class VehicleSearchTextCollector extends SuspendLambda implements Function2 {
    // Holds the emitted text; invoke or create sets it before invokeSuspend runs, which casts it
    // to String.
    public Object query;
    public final VehicleListFragment fragment;

    public VehicleSearchTextCollector(VehicleListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any UI work.
        BitmapConverter.throwOnFailure(result);
        String query = (String) this.query;
        VehicleListFragment fragment = this.fragment;
        int flag = VehicleListFragment.FLAG;
        // Filters the list currently held by the vehicles LiveData rather than loading a new one;
        // a null value is passed through unchanged.
        VehicleListFragment.filterVehicles(fragment, (List) fragment.getViewModel().vehicles.getValue(), query);
        ListSearchBinding binding = this.fragment.binding;
        // binding is a lateinit property, so reading it before the view is set up throws an
        // uninitialized-property exception.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Scrolls to the first item so the top of the filtered results is shown.
        binding.vehicleList.scrollToPosition(0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Continuation continuation = (Continuation) obj2;
        VehicleSearchTextCollector vehicleSearchTextCollector = new VehicleSearchTextCollector(this.fragment, continuation);
        vehicleSearchTextCollector.query = str;
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the new instance; it has no suspension points, so it finishes
        // before Unit is returned.
        vehicleSearchTextCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VehicleSearchTextCollector vehicleSearchTextCollector = new VehicleSearchTextCollector(this.fragment, (Continuation) continuation);
        // Stores the raw object; the cast to String happens later, in invokeSuspend.
        vehicleSearchTextCollector.query = obj;
        return (Continuation<Unit>) (Continuation) vehicleSearchTextCollector;
    }
}
