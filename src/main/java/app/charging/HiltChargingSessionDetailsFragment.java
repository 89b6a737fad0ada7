/*
 * Base for ChargingSessionDetailsFragment that gives the fragment a dependency injection component
 * and runs inject15 once when it attaches. Lazily built state is shared across the methods.
 * componentContext wraps the host context and backs both getContext and inflation.
 * componentManager is created on the first generatedComponent call inside a lock. The injected
 * flag makes sure inject15 runs only once. Both onAttach overloads create the wrapper first, then
 * fetch the component and cast it to ChargingSessionDetailsFragmentInjector.
 */
package app.charging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.charginghistory.ChargingSessionDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import e.CardDateFormatter;
import fe.ContextUtils;
import he.FragmentViewModelUtils;
import je.GeneratedComponentManager;

public abstract class HiltChargingSessionDetailsFragment extends Fragment implements GeneratedComponentManager {
    public boolean disableGetContextFix;
    /**
     * Volatile, so a reader outside the lock that sees a non-null manager also sees its
     * construction completed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public android.content.ContextWrapper componentContext;

    /**
     * Set before inject15 is called, so another onAttach on this instance never injects twice.
     */
    public boolean injected = false;

    public HiltChargingSessionDetailsFragment() {
        super();
    }

    public HiltChargingSessionDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context instead of the host context from the base
        // class.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context, null comes back unless the flag captured when the wrapper was
        // built says to bypass this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call with no wrapper builds one and reads the flag from the host context;
        // later calls return at once.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Passes a condition that is true before any wrapper exists, or when the wrapper's
        // activity matches the activity attaching now; attaching the same instance to a different
        // activity makes it false.
        CardDateFormatter.require(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChargingSessionDetailsFragmentInjector injector = (ChargingSessionDetailsFragmentInjector) generatedComponent();
            // Fails early if this base class is used for another fragment type
            ChargingSessionDetailsFragment fragment = (ChargingSessionDetailsFragment) this;
            injector.inject15();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The Activity overload may already have run from super.onAttach(context). The flag keeps
        // inject15 to a single call across both.
        if (!injected) {
            injected = true;
            ChargingSessionDetailsFragmentInjector injector = (ChargingSessionDetailsFragmentInjector) generatedComponent();
            ChargingSessionDetailsFragment fragment = (ChargingSessionDetailsFragment) this;
            injector.inject15();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after the first creation, and the
        // inner test stops two concurrent callers from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever FragmentViewModelUtils.getFragmentFactory builds from this fragment and
        // the default factory from Fragment.
        return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
