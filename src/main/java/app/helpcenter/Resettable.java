/*
 * Contract for objects that can be returned to their initial state through reset().
 */
package app.helpcenter;

public interface Resettable {
    void reset();
}
