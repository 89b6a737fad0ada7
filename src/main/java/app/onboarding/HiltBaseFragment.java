/*
 * Base fragment that connects a RegistrationCardFragment2 to Hilt dependency injection. A
 * component manager is created lazily. The fragment context is swapped for a wrapper, which
 * getContext and the layout inflater both hand out. On the first attach, the component is cast to
 * OnboardingInjector and inject6 is called. The injectionDone flag ensures that happens once per
 * instance, even though both onAttach overloads can run. The default ViewModel factory is also
 * wrapped for the injected scope.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.bp.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contextutil.ContextUtils;
import viewmodels.FragmentViewModelUtils;
import components.GeneratedComponentManager;
import common.CardDateFormatter;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // First unlocked check keeps the common path lock-free; the second check inside the lock
        // stops two threads creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once. injected records what ContextUtils.isHiltContext reports for
     * the base context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is this same activity. Reattaching to a different activity fails the
        // check with the given message.
        CardDateFormatter.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads may run for one attach; this flag makes injection happen once.
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnboardingInjector injector = (OnboardingInjector) generatedComponent();
            // The cast requires every subclass to be a RegistrationCardFragment2, otherwise attach
            // throws ClassCastException.
            RegistrationCardFragment2 fragment = (RegistrationCardFragment2) this;
            injector.inject6();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper gives views inflated by this fragment
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before any attach. Once a wrapper exists and injected is true, that
        // wrapper is returned even if the base context has gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnboardingInjector injector = (OnboardingInjector) generatedComponent();
            RegistrationCardFragment2 fragment = (RegistrationCardFragment2) this;
            injector.inject6();
        }
    }

    public HiltBaseFragment() {
        // The layout resource passed here is what Fragment inflates by default for this fragment's
        // view.
        super(R.layout.fragment_onboarding_welcome_four);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through FragmentViewModelUtils.
        return FragmentViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
