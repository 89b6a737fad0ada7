/*
 * Injection entry point cast from the selected fragment's component on first attach.
 */
package app.vehicle.observers;

public interface VehicleSelectedInjector {
    void injectVehicleSelected();
}
