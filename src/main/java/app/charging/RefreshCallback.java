/*
 * Callback contract with a single method, refresh2, that takes no arguments and returns nothing.
 */
package app.charging;

public interface RefreshCallback {
    void refresh2();
}
