/*
 * Contract for objects that can be asked to refresh through refresh().
 */
package app.helpcenter;

public interface Refreshable {
    void refresh();
}
