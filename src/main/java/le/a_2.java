package le;

import javax.inject.Provider;

/** javax.inject.Provider under a shrunk name. */
public interface a_2<T> extends Provider<T> {
}
