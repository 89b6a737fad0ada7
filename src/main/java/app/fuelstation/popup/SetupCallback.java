package app.fuelstation.popup;

/**
 * BaseSetupFragment calls setup once, on the first attach that finds injected unset.
 */
public interface SetupCallback {
    public void setup();
}
