/*
 * A single void, parameterless injection method for a fragment.
 */
package app.dialog;

public interface FragmentInjector {
  void injectFragment();
}
