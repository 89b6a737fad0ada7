/*
 * Hooks HelpCenterFragment into Hilt. inject builds a wrapped host context on first use, and e()
 * lazily creates the component manager. The first onAttach casts that manager's e() result to
 * HelpCenterEntryPoint and calls initialize. getContext and onGetLayoutInflater expose the wrapped
 * context, and the injected flag limits initialize to one call per instance.
 */
package app.helpcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltHelpCenterFragment extends Fragment implements je.b_2 {
    /**
     * Created once by inject and then reused; getContext returns it, and onAttach(Activity)
     * compares it against the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltHelpCenterFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public HiltHelpCenterFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object e() {
        // Double-checked locking: once componentManager is set the lock is never taken again, and
        // the inner check stops a racing thread from building a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.e();
    }

    // Wraps the host context once so the fragment component can be resolved from it.
    public final void inject() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = fe.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is missing and disableGetContext is false; in
        // every other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
        boolean sameActivity = false;
        // sameActivity stays false only when a wrapper already exists and f_2.b of it is a
        // different object from the activity passed in.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        e.f_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Guarded by injected, so initialize runs once even if both onAttach overloads fire; e()
        // must return a HelpCenterEntryPoint and this must be a HelpCenterFragment.
        if (!injected) {
            injected = true;
            HelpCenterEntryPoint helpCenterEntryPoint = (HelpCenterEntryPoint) e();
            HelpCenterFragment helpCenterFragment = (HelpCenterFragment) this;
            helpCenterEntryPoint.initialize();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            HelpCenterEntryPoint helpCenterEntryPoint = (HelpCenterEntryPoint) e();
            HelpCenterFragment helpCenterFragment = (HelpCenterFragment) this;
            helpCenterEntryPoint.initialize();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
