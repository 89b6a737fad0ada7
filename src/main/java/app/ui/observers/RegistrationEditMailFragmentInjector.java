package app.ui.observers;

/** Injector of RegistrationEditMailFragment, implemented by the fragment component. */
public interface RegistrationEditMailFragmentInjector {
    void injectRegistrationEditMailFragment();
}
