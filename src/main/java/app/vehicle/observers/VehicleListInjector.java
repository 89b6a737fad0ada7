/*
 * Injection entry point cast from the list fragment's component on first attach.
 */
package app.vehicle.observers;

public interface VehicleListInjector {
    void injectVehicleList();
}
