/*
 * Single no-argument callback with no result, declared as onAction().
 */
package app.ui.observers;

public interface ActionCallback {
    void onAction();
}
