package app.ui.observers;

/** Injector of RegistrationUserFragment, implemented by the fragment component. */
public interface RegistrationUserFragmentInjector {
    void injectRegistrationUserFragment();
}
