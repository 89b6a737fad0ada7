/*
 * Single-method callback; implementers supply onActionComplete, which takes no arguments.
 */
package app.ui.observers;

public interface OnActionCompleteListener {
    void onActionComplete();
}
