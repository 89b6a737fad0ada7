package app.fuelstation.popup;

/** Injector of the station fragment, implemented by the fragment component. */
public interface StationInjector {
    void inject();
}
