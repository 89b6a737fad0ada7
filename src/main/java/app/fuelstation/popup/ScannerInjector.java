package app.fuelstation.popup;

/** Injector of ScannerFragment, implemented by the fragment component. */
public interface ScannerInjector {
    void inject();
}
