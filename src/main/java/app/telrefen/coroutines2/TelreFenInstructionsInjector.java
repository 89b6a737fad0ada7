package app.telrefen.coroutines2;

public interface TelreFenInstructionsInjector {
    /**
     * HiltTelreFenInstructionsFragment calls this once, guarded by its injected flag.
     */
    void inject2();
}
