/*
 * Base class that connects the odometer input fragment to a Hilt component. It builds one
 * FragmentComponentManager per instance on first use, wraps the host context so getContext and the
 * layout inflater hand out the component's context wrapper, and injects through
 * OdometerInputEntryPoint on attach. The injected flag means only the first attach injects.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.odometer.OdometerInputFragment;
import app.context.ContextUtils;
import app.lifecycle.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.GeneratedComponentManager;
import app.common.CardDateFormatter;



public abstract class OdometerInputHiltBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Lock held only while creating the manager, so concurrent first calls build a single manager.
     */
    public final Object componentLock = new Object();
    /**
     * Records whether the host context was valid when the wrapper was built; getContext relies on
     * it to keep returning the wrapper after the host context goes null.
     */
    public boolean contextChecked = false;
    public boolean injected = false;

    public OdometerInputHiltBase() {
    }

    public OdometerInputHiltBase(int i) {
        super(i);
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.hilt.GeneratedComponentManager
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

    public final void initContext() {
        // The wrapper is built only once; later calls keep the first one even if the host context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = ContextUtils.isValidContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no host context and no earlier valid check, this reports null like a
        // plain Fragment.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, meaning the
        // same instance was attached to a new host.
        CardDateFormatter.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OdometerInputEntryPoint entryPoint = (OdometerInputEntryPoint) generatedComponent();
        OdometerInputFragment fragment = (OdometerInputFragment) this;
        entryPoint.injectOdometerInputFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OdometerInputEntryPoint entryPoint = (OdometerInputEntryPoint) generatedComponent();
        OdometerInputFragment fragment = (OdometerInputFragment) this;
        entryPoint.injectOdometerInputFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, tying them to this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
