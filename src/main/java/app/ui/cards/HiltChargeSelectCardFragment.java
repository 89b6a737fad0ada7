/*
 * Supplies ChargeSelectCardFragment with its Hilt component. The FragmentComponentManager is built
 * lazily on first request, and the fragment's context is wrapped once for component lookup. On
 * first attach, the generated component is cast to ChargeSelectCardInjection and its inject hook
 * runs. getContext, onGetLayoutInflater and the default view model factory all route through this
 * setup. Only a ChargeSelectCardFragment can attach, because onAttach casts this to that type.
 */
package app.ui.cards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.mycards.ChargeSelectCardFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers.CardDateFormatter;



public abstract class HiltChargeSelectCardFragment extends Fragment implements je.b_2 {
    /**
     * volatile so the unsynchronized null check in e() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs once per instance however many attaches
     * follow.
     */
    public boolean injectionDone = false;

    public HiltChargeSelectCardFragment() {
    }

    public HiltChargeSelectCardFragment(int i) {
        super(i);
    }

    @Override // je.b_2
    public final Object e() {
        // Double-checked locking: only the first caller builds the manager under componentLock,
        // and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and none was injected. Otherwise callers
        // get the wrapper, built on demand, instead of the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs once per instance, and later attaches keep this first wrapper. contextInjected
            // stores fe.a_2.a's result for the same base context, and getContext reads it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = fe.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching; checkState receives false
        // when it belongs to another activity.
        CardDateFormatter.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChargeSelectCardInjection injection = (ChargeSelectCardInjection) e();
            ChargeSelectCardFragment fragment = (ChargeSelectCardFragment) this;
            injection.injectChargeSelectCardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ChargeSelectCardInjection injection = (ChargeSelectCardInjection) e();
            ChargeSelectCardFragment fragment = (ChargeSelectCardFragment) this;
            injection.injectChargeSelectCardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is cloned over a new component wrapper, so views this fragment
        // inflates see its component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
