/*
 * Type that the Hilt component is cast to when injecting the details fragment.
 */
package app.fuelstation.popup;

public interface DetailsInjector {
    public void inject();
}
