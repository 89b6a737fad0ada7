/*
 * Cast target for the profile fragment's generated component; inject() runs on first attach.
 */
package app.ui.observers;

public interface MyProfileInjector {
    void inject();
}
