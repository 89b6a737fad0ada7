/*
 * Orders Vehicle objects by make through compareValues, which sorts a null make before any
 * non-null one.
 */
package app.vehicle.observers;

import com.bravania.wl.domain.Vehicle;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VehicleMakeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Vehicle; any other element type throws ClassCastException
        // during sorting.
        return ComparisonsKt.compareValues(((Vehicle) obj).getVehicleMake(), ((Vehicle) obj2).getVehicleMake());
    }
}
