package app.telrefen.coroutines2;

public interface TelreFenFinishingInjector {
    /**
     * HiltTelreFenFinishingFragment calls this once, guarded by its injected flag.
     */
    void inject4();
}
