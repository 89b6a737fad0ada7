package app.ui.observers;

/** Injector of SettingsFragment, implemented by the fragment component. */
public interface SettingsFragmentInjector {
    void injectSettingsFragment();
}
