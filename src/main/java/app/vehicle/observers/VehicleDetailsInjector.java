/*
 * Injection entry point cast from the details fragment's component on first attach.
 */
package app.vehicle.observers;

public interface VehicleDetailsInjector {
    void injectVehicleDetails();
}
