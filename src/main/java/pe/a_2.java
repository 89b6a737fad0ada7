/*
 * Builds comparators that rank values by a list of selector functions, tried in turn, and compares
 * possibly null Comparable values with nulls first.
 */
package pe;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public class a_2 {
    /**
     * Needs at least one selector, else IllegalArgumentException. Example with selectors length
     * then text: "ab" against "cd" ties on length 2, then "ab" before "cd" gives a negative
     * result.
     */
    public static final <T> Comparator<T> a(Function1<? super T, ? extends Comparable<?>>... selectors) {
        if (!(selectors.length > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Function1[] selectorArray = selectors;
                // Stays 0 when every selector ties.
                int result = 0;
                // The first selector that tells the values apart decides
                for (Function1 selector : selectorArray) {
                    int comparison = a_2.b((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
            }
        };
    }

    // Nulls sort before non-null values
    public static final <T extends Comparable<?>> int b(T comparable, T comparable2) {
        // Also covers two nulls and the same instance, without calling compareTo.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        // Throws ClassCastException if the two values are not mutually comparable.
        return ((Comparable) comparable).compareTo(comparable2);
    }
}
