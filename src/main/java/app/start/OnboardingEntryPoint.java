package app.start;

/** Injector of OnboardingActivity, implemented by the activity component. */
public interface OnboardingEntryPoint {
    void onActivityStop();
}
