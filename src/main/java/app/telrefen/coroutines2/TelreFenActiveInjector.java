package app.telrefen.coroutines2;

public interface TelreFenActiveInjector {
    /**
     * HiltTelreFenActiveFragment calls this once, guarded by its injected flag.
     */
    void inject5();
}
