/*
 * Single-method callback; implementers supply onRetry, which takes no arguments.
 */
package app.ui.observers;

public interface OnRetryListener {
    void onRetry();
}
