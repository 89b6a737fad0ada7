/*
 * Wires a stations list bottom sheet into Hilt dependency injection, on top of
 * BottomSheetDialogFragment rather than a plain Fragment. generatedComponent creates a
 * FragmentComponentManager on first use and returns its component. Either onAttach overload caches
 * a wrapped context, then casts the component to StationsListInjector and calls inject once,
 * guarded by injected. getContext, onGetLayoutInflater and the default ViewModel factory return
 * wrapped forms, so the dialog's views and ViewModels see that component.
 */
package app.fuelstation.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentManager;

import viewmodel.FragmentViewModelUtils;

import common.CardDateFormatter;

import contexts.ContextUtils;

// Hilt base for the stations list bottom sheet, injected on its first attach
public abstract class BaseStationsListBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from the base context when the wrapper is first cached; getContext relies on it after
     * the base context is null.
     */
    public boolean contextDisabled;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Tested before and inside the lock, so only one manager is ever built; as a volatile
        // field it reaches other threads complete.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = ContextUtils.isContextDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // True on the first attach, when no wrapper exists, or when the cached wrapper still
        // resolves to the same activity.
        CardDateFormatter.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StationsListInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final android.content.Context getContext() {
        // Before attach this returns null, since contextDisabled starts false; after detach, the
        // cached wrapper is returned only if contextDisabled was set.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can call the Activity overload, which also injects, so the flag
        // keeps injection to one call.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((StationsListInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
