/*
 * Compares two help center questions only by category, using compareValues, which places a null
 * category before any non-null one.
 */
package app.repository;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders help center questions by their category
public final class CategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast, so passing anything other than a HelpCenterQuestion throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((HelpCenterQuestion) a).getCategory(),
                ((HelpCenterQuestion) b).getCategory());
    }
}
