/*
 * Hilt base for HelpCenterQuestionsByCategoryFragment. On attach it creates the wrapped context
 * through inject. On the first attach only, it takes e() from a lazily created component manager,
 * casts it to Refreshable and calls refresh. The wrapped context is what getContext returns and
 * what onGetLayoutInflater clones its inflater into.
 */
package app.helpcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterQuestionsByCategoryFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltQuestionsByCategoryFragment extends Fragment implements je.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    /**
     * Written once under componentLock; volatile makes that write visible to the lock-free first
     * check in e().
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltQuestionsByCategoryFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public HiltQuestionsByCategoryFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object e() {
        // The second null test inside the lock is needed because another thread may have created
        // the manager between the outer test and acquiring componentLock.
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
        // Example: called before onAttach, super.getContext() is null and disableGetContext is
        // still false, so the result is null and no wrapper is built.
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
        // A null wrapper means this is the first attach, which sets sameActivity to true;
        // otherwise the activity must be the very object that f_2.b reports for the wrapper.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        e.f_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            Refreshable refreshable = (Refreshable) e();
            HelpCenterQuestionsByCategoryFragment helpCenterQuestionsByCategoryFragment = (HelpCenterQuestionsByCategoryFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The Context overload skips the activity check but shares the injected guard, so refresh
        // runs once whichever overload arrives first.
        if (!injected) {
            injected = true;
            Refreshable refreshable = (Refreshable) e();
            HelpCenterQuestionsByCategoryFragment helpCenterQuestionsByCategoryFragment = (HelpCenterQuestionsByCategoryFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone carries a wrapper built around the inflater, so views it inflates see
        // that wrapper rather than the host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
