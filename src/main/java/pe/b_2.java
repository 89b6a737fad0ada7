/*
 * Compares values by natural order as one shared instance, and reversed() hands back the matching
 * reverse-order instance instead of a new wrapper.
 */
package pe;

import java.util.Comparator;

public final class b_2 implements Comparator {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final b_2 n = new b_2();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) c_2.n;
    }

    /**
     * Every thenComparing variant delegates to the java.util.Comparator defaults with this comparator as the
     * primary key. The given function or comparator only breaks ties.
     */

    @Override
    public final java.util.Comparator thenComparing(java.util.Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final java.util.Comparator thenComparing(java.util.function.Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final java.util.Comparator thenComparing(java.util.function.Function function, java.util.Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public final java.util.Comparator thenComparingDouble(java.util.function.ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public final java.util.Comparator thenComparingInt(java.util.function.ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public final java.util.Comparator thenComparingLong(java.util.function.ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
