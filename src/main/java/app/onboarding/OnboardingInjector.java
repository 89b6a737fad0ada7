/*
 * One no-argument injection hook, called by HiltBaseFragment on first attach.
 */
package app.onboarding;

public interface OnboardingInjector {
    void inject6();
}
