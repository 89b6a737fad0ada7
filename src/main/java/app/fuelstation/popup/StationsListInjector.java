package app.fuelstation.popup;

/** Injector of StationsListFragment, implemented by the fragment component. */
public interface StationsListInjector {
    void inject();
}
