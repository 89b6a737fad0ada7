package app.ui.observers;

/** Injector of RegistrationPasswordFragment, implemented by the fragment component. */
public interface RegistrationPasswordFragmentInjector {
    void injectRegistrationPasswordFragment();
}
