/*
 * Abstract base fragment for the finishing screen that connects it to Hilt injection. The first
 * attach creates a wrapped context, e() builds the FragmentComponentManager on demand, and the
 * generated component injects this fragment a single time. componentContext and injected are
 * shared by both onAttach overloads, so the first one to run does the setup.
 */
package app.telrefen.coroutines2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltTelreFenFinishingFragment extends Fragment implements je.b_2 {
    /**
     * Volatile so that the check outside the lock in e() sees a manager that is fully built by
     * whichever thread created it.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            // Only the first call with componentContext null builds the wrapper; later calls keep
            // the wrapper made from that first host context.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            disableGetContext = fe.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper existingContext = componentContext;
        // True when there is no wrapper yet or the wrapper belongs to the activity now attaching;
        // reattaching to a different activity makes it false.
        e.f_2.c(existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            // Flipped before inject4 runs, so any further attach skips injection; the object from
            // e() has to implement TelreFenFinishingInjector, or the cast throws
            // ClassCastException.
            injected = true;
            ((TelreFenFinishingInjector) e()).inject4();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((TelreFenFinishingInjector) e()).inject4();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only when the host context is absent and disableGetContext is false; in
        // every other case the wrapper is ensured and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltTelreFenFinishingFragment() {
    }

    public HiltTelreFenFinishingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
