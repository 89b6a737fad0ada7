/*
 * Base for the selected-vehicle fragment that connects it to Hilt. It lazily builds one
 * FragmentComponentManager and wraps the host context in a FragmentContextWrapper. It also runs
 * member injection once, on the first attach. getContext and both onAttach overloads go through
 * injectIfNeeded, so the wrapper exists before it is read. The default view-model factory and the
 * layout inflater are replaced with ones bound to this fragment's component.
 */
package app.vehicle.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.vehicle.VehicleSelectedFragment;

import components.GeneratedComponentManager;
import contextfix.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodels.FragmentViewModelUtils;
import util.CardDateFormatter;

public abstract class BaseVehicleSelectedFragment extends Fragment implements GeneratedComponentManager {

    /**
     * volatile, so the double-checked creation in generatedComponent shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by ContextUtils when the wrapper is built; when true, getContext returns the wrapper
     * even after the fragment's own context is null.
     */
    public boolean contextInjected;

    /**
     * Built once by injectIfNeeded and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Latches true on the first attach, so a later onAttach call does not inject again.
     */
    public boolean injected = false;

    public BaseVehicleSelectedFragment() {
    }

    public BaseVehicleSelectedFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after the first call, and the
        // inner test stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the host context once so Hilt can resolve the fragment's components from it.
    public final void injectIfNeeded() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag off, this returns null like a plain Fragment instead of
        // wrapping a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the one attaching
        // now, because the wrapper is never rebuilt once set.
        CardDateFormatter.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag is set before injection, so injection runs at most once per instance, whichever
        // overload comes first.
        if (!this.injected) {
            this.injected = true;
            VehicleSelectedInjector injector = (VehicleSelectedInjector) generatedComponent();
            VehicleSelectedFragment vehicleSelectedFragment = (VehicleSelectedFragment) this;
            injector.injectVehicleSelected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same injection path as the Activity overload, but without the activity check.
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            VehicleSelectedInjector injector = (VehicleSelectedInjector) generatedComponent();
            VehicleSelectedFragment vehicleSelectedFragment = (VehicleSelectedFragment) this;
            injector.injectVehicleSelected();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that view models can be built from this fragment's
        // component.
        return FragmentViewModelUtils.getFragmentFactory(this, superFactory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper, so views inflated for this fragment can
        // reach its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
