/*
 * Declares the single injection hook that InjectableFragment calls once, when the fragment is
 * first attached.
 */
package app.ui.handlers;

public interface FilterInjectionEntryPoint {
    void injectFilterFragment();
}
