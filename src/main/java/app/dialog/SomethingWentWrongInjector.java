/*
 * BaseSomethingWentWrongDialog casts its component to this type before calling inject.
 */
package app.dialog;

public interface SomethingWentWrongInjector {
  void injectSomethingWentWrongDialog();
}
