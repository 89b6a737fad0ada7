/*
 * A base fragment that hooks into Hilt. It builds the fragment component lazily, wraps the host
 * context so views and view models come from that component, and runs member injection on attach.
 * Both onAttach overloads share the injected flag and ensureContextWrapper, so injection happens
 * only once whichever overload runs first. getContext, onGetLayoutInflater and the view model
 * factory all go through the wrapped context or the component.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import contexts.ContextUtils;
import factories.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import components.ComponentProvider;
import common.CardDateFormatter;


public abstract class InjectableFragment extends Fragment implements ComponentProvider {
    /**
     * volatile together with componentLock gives double-checked locking in generatedComponent, so
     * concurrent callers build a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextSupported;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper is built only while it is still null. contextSupported is recorded from the base
     * context at the same moment, and getContext later uses it to decide whether to return the
     * wrapper when no base context exists.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextSupported = ContextUtils.isContextSupported(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // The check passes when no wrapper exists yet or the wrapper was built for this same
        // activity. A fragment reattached to a different activity fails it.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            z = false;
        }
        CardDateFormatter.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so a second onAttach call does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((FilterInjectionEntryPoint) generatedComponent()).injectFilterFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context makes views inflated by this fragment see
        // the component's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FilterInjectionEntryPoint) generatedComponent()).injectFilterFragment();
        }
    }

    public InjectableFragment() {
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // null is returned only when there is no base context and it was not marked supported.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextSupported) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in and wrapped, so view models requested
        // without an explicit factory go through it.
        return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
