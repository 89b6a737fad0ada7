/*
 * Hilt base for HelpCenterShowSearchResultsFragment. Attaching wraps the host context once. The
 * first attach turns the e() result of the lazily built component manager into a
 * SearchResultsEntryPoint and calls setUpSearchTextListener. The shared state is the wrapper, the
 * manager and the injected flag, and getContext calls inject itself before returning the wrapper.
 */
package app.helpcenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;


public abstract class HiltSearchResultsFragment extends Fragment implements je.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the fe.a_2.a result for the host context; getContext reads it to decide whether a
     * missing host context yields null.
     */
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltSearchResultsFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public HiltSearchResultsFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object e() {
        // Lazy creation: an unlocked check for speed, then a locked re-check, so only one manager
        // is ever assigned.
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
        // Because of this null check, later calls reuse the first wrapper even if the host context
        // changes.
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = fe.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        // The check passes when no wrapper exists yet or when f_2.b of it is this same activity
        // object; identity is compared, not equals.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        e.f_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Reached once per instance; it requires e() to return a SearchResultsEntryPoint and
            // this to be a HelpCenterShowSearchResultsFragment, or a ClassCastException is thrown.
            SearchResultsEntryPoint searchResultsEntryPoint = (SearchResultsEntryPoint) e();
            HelpCenterShowSearchResultsFragment helpCenterShowSearchResultsFragment = (HelpCenterShowSearchResultsFragment) this;
            searchResultsEntryPoint.setUpSearchTextListener();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Uses the same one-time guard as the Activity overload, but without the same-activity
        // check.
        if (!injected) {
            injected = true;
            SearchResultsEntryPoint searchResultsEntryPoint = (SearchResultsEntryPoint) e();
            HelpCenterShowSearchResultsFragment helpCenterShowSearchResultsFragment = (HelpCenterShowSearchResultsFragment) this;
            searchResultsEntryPoint.setUpSearchTextListener();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory, together with this fragment, to he.a_2.b and returns
        // whatever that yields.
        return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
