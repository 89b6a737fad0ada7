package app.charging;

/** Injects the members of a charging history search fragment. */
public interface ChargingHistorySearchFragmentInjector {
    /**
     * Called once per fragment instance, on its first onAttach.
     */
    void inject16();
}
