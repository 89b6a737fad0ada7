/*
 * Hooks HelpCenterAnswerDetailsFragment into Hilt. Attaching wraps the host context once through
 * inject. The first attach then casts the e() result of a lazily built component manager to
 * Resettable and calls reset. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the injected flag keeps the one-time step from repeating if both onAttach overloads run.
 */
package app.helpcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterAnswerDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAnswerDetailsFragment extends Fragment implements je.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked read in e() sees a manager that was fully built under
     * componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltAnswerDetailsFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public HiltAnswerDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object e() {
        // The first test skips locking once a manager exists; the second, under the lock, stops
        // two threads that both saw null from each creating one.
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
        // Before attach, the host context is null and disableGetContext is false, so callers get
        // null instead of a wrapper around nothing.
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
        // True on a first attach, when no wrapper exists yet, or when f_2.b of the existing
        // wrapper is this same activity; attaching to another activity leaves it false.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        e.f_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Requires e() to yield a Resettable and this to be a HelpCenterAnswerDetailsFragment;
            // otherwise a ClassCastException is thrown on the first attach.
            Resettable resettable = (Resettable) e();
            HelpCenterAnswerDetailsFragment helpCenterAnswerDetailsFragment = (HelpCenterAnswerDetailsFragment) this;
            resettable.reset();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            Resettable resettable = (Resettable) e();
            HelpCenterAnswerDetailsFragment helpCenterAnswerDetailsFragment = (HelpCenterAnswerDetailsFragment) this;
            resettable.reset();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the wrapper rather than the host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
