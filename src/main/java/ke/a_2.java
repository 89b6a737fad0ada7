package ke;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Dagger's DoubleCheck under a shrunk name: a is provider, handing back the provider as a le.a_2. */
public final class a_2 {
    public static <T> le.a_2<T> a(Provider<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
