package app.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import com.bravania.wl.domain.Evse;

import java.util.Comparator;

/**
 * Sorts EVSEs by price category in DESC order.
 */
public final class PriceCategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // The arguments are swapped, which puts a higher category first.
        return ComparisonsKt.compareValues(((Evse) t1).getPriceCategoryId(), ((Evse) t).getPriceCategoryId());
    }
}
