/*
 * Supplies Hilt setup for ForgotPasswordEmailFragment. e() lazily creates the
 * FragmentComponentManager, whose component both onAttach overloads cast to EmailFragmentInjector
 * to call inject13 exactly once, guarded by injected. The context wrapper built on first attach is
 * shared by getContext and onGetLayoutInflater, so code asking this fragment for a context gets
 * the wrapper rather than the raw host.
 */
package app.forgotpassword2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.forgotpassword.ForgotPasswordEmailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class EmailFragmentBase extends Fragment implements je.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * The manager is created at most once: the volatile read avoids locking after creation, and
     * the recheck inside componentLock covers two threads arriving together.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Does nothing while a wrapper already exists, so the wrapper and disableGetContext stay fixed
     * from the first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = fe.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Skips injection on any later attach, because fields were already filled on the first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmailFragmentInjector injector = (EmailFragmentInjector) e();
        // The cast fails fast when this base is extended by any other fragment.
        ForgotPasswordEmailFragment fragment = (ForgotPasswordEmailFragment) this;
        injector.inject13();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper existingWrapper = this.contextWrapper;
        // The check passes when no wrapper has been created yet or when the wrapper's activity is
        // the one now passed in.
        e.f_2.c(existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmailFragmentInjector injector = (EmailFragmentInjector) e();
        ForgotPasswordEmailFragment fragment = (ForgotPasswordEmailFragment) this;
        injector.inject13();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper derived from the original inflater, so layouts inflated here
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public EmailFragmentBase() {
    }

    public EmailFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless disableGetContext is true; in every other case
        // the lazily built wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
