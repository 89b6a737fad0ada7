/*
 * Single-method callback; implementers supply onBack, which takes no arguments.
 */
package app.ui.observers;

public interface OnBackListener {
    void onBack();
}
