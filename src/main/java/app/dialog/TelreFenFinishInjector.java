package app.dialog;

/**
 * Cast target for the component in BaseTelreFenFinishConfirmationDialog before injection.
 */
public interface TelreFenFinishInjector {
  void injectTelreFenFinishDialog();
}
