package app.viewmodel;

import com.bravania.wl.domain.Connector;

import java.util.Comparator;

import nh.k_2;

/**
 * ASC order by power.
 */
public final class ConnectorPowerComparator2<T> implements Comparator {
    /**
     * Null power strings are compared as null instead of being passed to k_2.A. Non-Connector
     * arguments throw ClassCastException.
     */
    @Override
    public final int compare(Object t, Object t1) {
        String a = ((Connector) t).getPower();
        Float it = a != null ? k_2.A(a) : null;
        String b = ((Connector) t1).getPower();
        Float it2 = b != null ? k_2.A(b) : null;
        return pe.a_2.b(it, it2);
    }
}
