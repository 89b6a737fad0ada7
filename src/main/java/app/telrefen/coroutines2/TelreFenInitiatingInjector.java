package app.telrefen.coroutines2;

public interface TelreFenInitiatingInjector {
    /**
     * HiltTelreFenInitiatingFragment calls this once, guarded by its injected flag.
     */
    void inject3();
}
