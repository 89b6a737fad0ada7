/*
 * Single-method callback; implementers supply onConfirm, which takes no arguments.
 */
package app.ui.observers;

public interface OnConfirmListener {
    void onConfirm();
}
