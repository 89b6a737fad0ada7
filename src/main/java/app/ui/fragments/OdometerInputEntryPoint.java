/*
 * Entry point the odometer input base casts its component to for injection.
 */
package app.ui.fragments;

public interface OdometerInputEntryPoint {
    void injectOdometerInputFragment();
}
