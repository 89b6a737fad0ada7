/*
 * Entry point the notification odometer base casts its component to for injection.
 */
package app.ui.fragments;

public interface OdometerNotificationEntryPoint {
    void injectOdometerInputNotificationFragment();
}
