package app.viewmodel;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import com.bravania.wl.domain.Connector;

import java.util.Comparator;


/**
 * ASC order by power.
 */
public final class ConnectorPowerComparator2<T> implements Comparator {
    /**
     * Null power strings are compared as null instead of being passed to toFloatOrNull. Non-Connector
     * arguments throw ClassCastException.
     */
    @Override
    public final int compare(Object t, Object t1) {
        String a = ((Connector) t).getPower();
        Float it = a != null ? StringsKt.toFloatOrNull(a) : null;
        String b = ((Connector) t1).getPower();
        Float it2 = b != null ? StringsKt.toFloatOrNull(b) : null;
        return ComparisonsKt.compareValues(it, it2);
    }
}
