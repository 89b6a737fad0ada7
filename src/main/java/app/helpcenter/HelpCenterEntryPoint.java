/*
 * A single callback that HiltHelpCenterFragment runs once, on its first attach.
 */
package app.helpcenter;

public interface HelpCenterEntryPoint {
    void initialize();
}
