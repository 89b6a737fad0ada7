package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.user.RegistrationUserFragment;
import flags.ContextUtils;
import viewmodels.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import components.GeneratedComponentManager;
import formatting.CardDateFormatter;


/**
 * Hilt base class for RegistrationUserFragment: wraps its context and injects it on first attach.
 */
public abstract class HiltUserFragmentBase extends Fragment implements GeneratedComponentManager {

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
        // Double-checked locking: the volatile read avoids the lock after creation, and the inner
        // check prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller shares one manager and its component.
        return componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper. Later base-context changes do not rebuild it.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is evaluated once, alongside the wrapper, from the same base context.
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
        // This is read before initContext. On the first attach it is null, so the check passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching to an activity other than the wrapper's fails this check.
        CardDateFormatter.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // Both overloads may run for one attach. Setting the flag first limits injection to once.
        if (!injected) {
            injected = true;
            RegistrationUserFragmentInjector injector = (RegistrationUserFragmentInjector) generatedComponent();
            RegistrationUserFragment fragment = (RegistrationUserFragment) this;
            injector.injectRegistrationUserFragment();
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
        // The cloned inflater gives inflated views the Hilt wrapper as context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    /**
     * Injects the fragment on first attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper setup happens whichever overload is called.
        initContext();
        if (!injected) {
            injected = true;
            RegistrationUserFragmentInjector injector = (RegistrationUserFragmentInjector) generatedComponent();
            RegistrationUserFragment fragment = (RegistrationUserFragment) this;
            injector.injectRegistrationUserFragment();
        }
    }

    /**
     * Default constructor.
     */
    public HiltUserFragmentBase() {
        super();
    }

    /**
     * Alternative constructor that takes a layout resource id as argument
     * @param contentLayoutId the resource identifier
     */
    public HiltUserFragmentBase(int contentLayoutId) {
        // Fragment inflates this layout id as the fragment's view.
        super(contentLayoutId);
    }

    /**
     * Returns the wrapped context, or null when there is no base context and hasBaseContext is not set.
     */
    @Override
    public final Context getContext() {
        // Null is returned while there is no base context and the flag is false.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        // The wrapper is created lazily and then reused.
        initContext();
        return contextWrapper;
    }

    /*
     * Wraps the default factory so that Hilt view models can be created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory builds on the default factory.
        return FragmentViewModelUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
