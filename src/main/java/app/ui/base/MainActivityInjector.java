package app.ui.base;

/** Injector of MainActivity, implemented by the activity component. */
public interface MainActivityInjector {
    void inject();
}
