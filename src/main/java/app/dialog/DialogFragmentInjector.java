/*
 * A single void, parameterless injection method for a dialog fragment.
 */
package app.dialog;

public interface DialogFragmentInjector {
  void injectDialogFragment();
}
