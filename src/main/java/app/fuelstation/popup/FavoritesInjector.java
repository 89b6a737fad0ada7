package app.fuelstation.popup;

/** Injector of FavoritesListFragment, implemented by the fragment component. */
public interface FavoritesInjector {
    void inject();
}
