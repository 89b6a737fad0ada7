package app.ui.observers;

/**
 * Standard action callback without result and argument.
 */
public interface ActionCallback2 {
    /**
     * This takes no argument and returns nothing. Any state it needs must be held by the
     * implementation.
     */
    void perform();
}
