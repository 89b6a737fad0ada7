package app.charging;

/** Injects the members of a charging session details fragment. */
public interface ChargingSessionDetailsFragmentInjector {
    /**
     * Called once per fragment instance, on its first onAttach.
     */
    void inject15();
}
