/*
 * Single-method callback; implementers supply onCancel, which takes no arguments.
 */
package app.ui.observers;

public interface OnCancelListener {
    void onCancel();
}
