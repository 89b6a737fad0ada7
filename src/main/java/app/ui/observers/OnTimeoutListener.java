/*
 * Single-method callback; implementers supply onTimeout, which takes no arguments.
 */
package app.ui.observers;

public interface OnTimeoutListener {
    void onTimeout();
}
