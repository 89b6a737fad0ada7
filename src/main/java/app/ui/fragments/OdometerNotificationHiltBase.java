/*
 * Base class that connects the odometer input notification fragment to a Hilt component, mirroring
 * the plain odometer input base. A FragmentComponentManager is created lazily under a lock, the
 * host context is wrapped once and handed out by getContext and by the layout inflater, and the
 * first attach injects through OdometerNotificationEntryPoint. An attach to a different activity
 * than the one behind the existing wrapper fails the state check.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.odometer.OdometerInputNotificationFragment;
import app.context.ContextUtils;
import app.lifecycle.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.hilt.GeneratedComponentManager;
import app.common.CardDateFormatter;



public abstract class OdometerNotificationHiltBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it outside the lock in its double-checked
     * creation.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards only manager creation; reads after creation take no lock.
     */
    public final Object componentLock = new Object();
    /**
     * True once the host context was found valid while building the wrapper; lets getContext keep
     * returning the wrapper when the host context is later null.
     */
    public boolean contextChecked = false;
    /**
     * Set on the first attach and never cleared, so a re-attached instance is not injected twice.
     */
    public boolean injected = false;

    public OdometerNotificationHiltBase() {
    }

    public OdometerNotificationHiltBase(int i) {
        super(i);
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get the default factory as passed through
        // FragmentViewModelUtils.wrapFactory.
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
        // Every call after the first reuses the same manager, so callers share one component per
        // fragment instance.
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // Only the first call builds the wrapper and checks validity; later calls do nothing.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = ContextUtils.isValidContext(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and no valid context was ever recorded;
        // otherwise it returns the wrapper, building it if needed.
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
        // The check passes on first attach, when no wrapper exists, or when the wrapper's activity
        // is this same activity.
        CardDateFormatter.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast works only when the generated component implements this entry point.
        OdometerNotificationEntryPoint entryPoint = (OdometerNotificationEntryPoint) generatedComponent();
        OdometerInputNotificationFragment fragment = (OdometerInputNotificationFragment) this;
        entryPoint.injectOdometerInputNotificationFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Attaching through this overload after the Activity one finds injected already set and
        // returns early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        OdometerNotificationEntryPoint entryPoint = (OdometerNotificationEntryPoint) generatedComponent();
        OdometerInputNotificationFragment fragment = (OdometerInputNotificationFragment) this;
        entryPoint.injectOdometerInputNotificationFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context so views inflated for this fragment use
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
