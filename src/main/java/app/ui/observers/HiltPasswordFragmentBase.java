package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.user.RegistrationPasswordFragment;
import flags.ContextUtils;
import viewmodels.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import components.GeneratedComponentManager;
import formatting.CardDateFormatter;


/**
 * Hilt base class for RegistrationPasswordFragment: wraps its context and injects it on first attach.
 */
public abstract class HiltPasswordFragmentBase extends Fragment implements GeneratedComponentManager {

    /*
     * Component management, Injection from Dagger
     */

    // ContextWrapper holding the context
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // When set, getContext returns the wrapper even without a base context
    public boolean hasBaseContext;

    // Lazily created with double-checked locking
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the lazy creation of the component manager
    public final Object componentLock = new Object();

    // Boolean indicating if class has already been injected
    public boolean injected = false;

    // Fragments should use this to get access to the specific component, created lazily
    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked read skip the lock once the manager exists. The
        // second check under the lock keeps creation to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // All callers get the component of the same single manager.
        return componentManager.generatedComponent();
    }

    /**
     * The wrapper is created once. Any later change of base context does not replace it.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is set only together with the first wrapper, from the same base context.
            hasBaseContext = ContextUtils.isWrapperContext(super.getContext());
        }
    }

    /**
     * Checks that the fragment is not attached again to another activity, then injects it once.
     *
     * @param activity activity to use as context for the Fragment
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is captured before initContext runs, so it is null on the first attach and the
        // check passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A later attach to a different activity than the wrapper's fails this check.
        CardDateFormatter.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // The flag is set before injecting, so a second attach callback for the same attach does
        // not inject again.
        if (!injected) {
            injected = true;
            RegistrationPasswordFragmentInjector injector = (RegistrationPasswordFragmentInjector) generatedComponent();
            RegistrationPasswordFragment fragment = (RegistrationPasswordFragment) this;
            injector.injectRegistrationPasswordFragment();
        }
    }

    /**
     * Returns an inflater whose context is wrapped by the Hilt fragment context wrapper.
     *
     * @param savedInstanceState saved state of the fragment
     * @return a layoutInflater associated to the context
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the Hilt wrapper as their context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Injects the fragment on first attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Either overload leaves the wrapper initialised.
        initContext();
        if (!injected) {
            injected = true;
            RegistrationPasswordFragmentInjector injector = (RegistrationPasswordFragmentInjector) generatedComponent();
            RegistrationPasswordFragment fragment = (RegistrationPasswordFragment) this;
            injector.injectRegistrationPasswordFragment();
        }
    }

    /**
     * Default constructor.
     */
    public HiltPasswordFragmentBase() {
        super();
    }

    /**
     * Alternative constructor that takes a layout resource id as argument
     * @param contentLayoutId the resource identifier
     */
    public HiltPasswordFragmentBase(int contentLayoutId) {
        // Fragment inflates this layout id as the fragment's view.
        super(contentLayoutId);
    }

    /**
     * Returns the wrapped context, or null when there is no base context and hasBaseContext is not set.
     */
    @Override
    public final Context getContext() {
        // Before attach, or whenever there is no base context and the flag is false, this returns
        // null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // The wrapper is created on first use and reused afterwards.
        initContext();
        return contextWrapper;
    }

    /*
     * Wraps the default factory so that Hilt view models can be created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory is built on top of the default one.
        return FragmentViewModelUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
