/*
 * Lets a fragment draw its context, view-model factory and one-time setup from a lazily built Hilt
 * fragment component. On attach, inject() wraps the host context once, and the first attach then
 * casts the generated component to OnConfirmListener and calls onConfirm(); the injected flag
 * makes later attaches skip that call. getContext() returns the wrapper rather than the host
 * context, and onGetLayoutInflater() clones the inflater around a freshly wrapped context, so
 * views and lookups made through either see the component.
 */
package app.ui.observers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.user.ChangePasswordFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class ChangePasswordFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;
    public ChangePasswordFragmentBase() {
        super();
    }
    public ChangePasswordFragmentBase(int i) {
        super(i);
    }
    @Override
    public final Context getContext() {
        // Worked case: before the first attach super.getContext() is null and disableGetContext is
        // still false, so null comes back; once inject() has set the flag true, the cached wrapper
        // is returned even with no host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    public final void inject() {
        if (componentContext == null) {
            // Built on the first call only; a later attach to another activity keeps this wrapper,
            // which is what the condition in onAttach(Activity) compares against.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Re-attaching returns here, so onConfirm() runs once per instance.
        if (injected) {
            return;
        }
        injected = true;
        ChangePasswordFragment fragment = (ChangePasswordFragment) this;
        ((OnConfirmListener)(this.generatedComponent())).onConfirm();
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        e.f_2.c(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (injected) {
            return;
        }
        injected = true;
        ChangePasswordFragment fragment = (ChangePasswordFragment) this;
        ((OnConfirmListener)(this.generatedComponent())).onConfirm();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater instance = super.onGetLayoutInflater(bundle);
        return instance.cloneInContext(FragmentComponentManager.createContextWrapper(instance, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer read skips the lock once set,
        // the inner read stops two threads each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object lock = new Object();
}
