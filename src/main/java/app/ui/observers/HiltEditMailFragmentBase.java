package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.user.RegistrationEditMailFragment;
import flags.ContextUtils;
import viewmodels.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import components.GeneratedComponentManager;
import formatting.CardDateFormatter;


/**
 * Hilt base class for RegistrationEditMailFragment: wraps its context and injects it on first attach.
 */
public abstract class HiltEditMailFragmentBase extends Fragment implements GeneratedComponentManager {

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
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the same single manager instance, so all callers share one
        // component.
        return componentManager.generatedComponent();
    }

    /**
     * The wrapper is built only once. Later calls keep the first wrapper, even if the fragment's
     * base context changes.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is evaluated only when the wrapper is first created. It reads the same base
            // context that was just wrapped.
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
        // This is read before initContext, so on the first attach it is null and the check below
        // passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeated attach must come from the same activity the wrapper was built for. A
        // different activity fails this check.
        CardDateFormatter.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // Both attach overloads can run for one attach. The flag is set before injecting, so
        // injection happens only once.
        if (!injected) {
            injected = true;
            RegistrationEditMailFragmentInjector injector = (RegistrationEditMailFragmentInjector) generatedComponent();
            RegistrationEditMailFragment fragment = (RegistrationEditMailFragment) this;
            injector.injectRegistrationEditMailFragment();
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
        // Views inflated through this inflater get the Hilt wrapper as their context instead of
        // the plain inflater context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Injects the fragment on first attach.
     */
    @Override
    public final void onAttach(Context context) {
        // The context is wrapped here too, so attaching through either overload leaves the wrapper
        // set.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            RegistrationEditMailFragmentInjector injector = (RegistrationEditMailFragmentInjector) generatedComponent();
            RegistrationEditMailFragment fragment = (RegistrationEditMailFragment) this;
            injector.injectRegistrationEditMailFragment();
        }
    }

    /**
     * Default constructor.
     */
    public HiltEditMailFragmentBase() {
        super();
    }

    /**
     * Alternative constructor that takes a layout resource id as argument
     * @param contentLayoutId the resource identifier
     */
    public HiltEditMailFragmentBase(int contentLayoutId) {
        // The layout id is handed to Fragment, which inflates it as the fragment's view.
        super(contentLayoutId);
    }

    /**
     * Returns the wrapped context, or null when there is no base context and hasBaseContext is not set.
     */
    @Override
    public final Context getContext() {
        // With no base context and the flag unset, callers get null rather than a wrapper around a
        // missing context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // The first call after attach creates the wrapper. Later calls return that same instance.
        initContext();
        return contextWrapper;
    }

    /*
     * Wraps the default factory so that Hilt view models can be created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in, so the wrapped factory builds on it.
        return FragmentViewModelUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
