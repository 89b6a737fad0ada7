/*
 * One-method contract: implementers run refresh, which takes nothing and returns nothing, when
 * asked.
 */
package app.ui.handlers;

public interface Refreshable {
    void refresh();
}
