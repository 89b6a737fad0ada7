package app.fuelstation.popup;

/** Injector of PopupFragment, implemented by the fragment component. */
public interface PopupInjector {
    void inject();
}
