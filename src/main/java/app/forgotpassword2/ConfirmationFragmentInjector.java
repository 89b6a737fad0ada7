/*
 * Component contract whose inject14 is called once from ConfirmationFragmentBase.onAttach.
 */
package app.forgotpassword2;

public interface ConfirmationFragmentInjector {
    void inject14();
}
