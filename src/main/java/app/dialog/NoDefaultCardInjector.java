/*
 * BaseNoDefaultCardDialog casts its component to this type before calling inject.
 */
package app.dialog;

public interface NoDefaultCardInjector {
  void injectNoDefaultCardDialog();
}
