/*
 * Helpers that each take a fragment, activity or fragment manager as their first argument. They
 * add, replace and remove fragments, navigate through the Navigation controller, show or hide the
 * host's toolbar and back arrow, select a tab and end onboarding. navigateSafely and
 * navigateWithDirections log a failed navigation and return false instead of throwing. The only
 * shared state is onboardingDone: once it holds true, finishOnboarding does nothing.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.bravania.bp.R;
import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.ui.fragments.odometer.OdometerPromptDialog;
import com.bravania.wl.ui.fragments.user.LoginFragment;

import com.google.android.material.tabs.TabLayout;
import ze.Intrinsics;
import kotlin.jvm.internal.Reflection;
import qi.Logger2;
import preferences.PreferencesProvider;

import java.util.Iterator;
import androidx.activity.m_2;

public final class FragmentExtensionsKt {
    /**
     * Starts with no value (null), and finishOnboarding treats anything but true as not done.
     */
    public static final MutableLiveData<Boolean> onboardingDone = new MutableLiveData<>();
    public static final void addOnboardingFragment(Fragment $this$addOnboardingFragment, Fragment child, String tag) {
        Intrinsics.checkNotNullParameter($this$addOnboardingFragment, "<this>");
        FragmentManager fm = $this$addOnboardingFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // add puts the child on top of whatever the onboarding container already holds, and the
        // back stack entry lets Back remove it again.
        transaction.add(R.id.onboarding_fragment_container, child, tag);
        transaction.addToBackStack(null);
        // commit is asynchronous, so the child is not yet in the manager when this method returns.
        transaction.commit();
    }
    public static final boolean navigateSafely(Fragment $this$navigateSafely, int actionId) {
        Intrinsics.checkNotNullParameter($this$navigateSafely, "<this>");
        try {
            // Navigation throws when no controller is found or the action is unknown from the
            // current destination; the error is logged and reported as false.
            NavHostFragment.findNavController($this$navigateSafely).navigate(actionId, null);
            return true;
        } catch (Exception e) {
            Logger2.logger.error(e);
            return false;
        }
    }
    public static final void replaceWithAnimation(FragmentManager $this$replaceWithAnimation, int id, Fragment child, String tag) {
        FragmentTransaction ft = $this$replaceWithAnimation.beginTransaction();
        // Enter slides up and exit slides down; 0 for both pop animations means none is played
        // when this entry is popped.
        ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, 0, 0);
        ft.replace(id, child, tag);
        ft.addToBackStack(null);
        ft.commit();
    }
    public static final void finishOnboarding(Fragment $this$finishOnboarding) {
        Intrinsics.checkNotNullParameter($this$finishOnboarding, "<this>");
        MutableLiveData<Boolean> onboardingDone = FragmentExtensionsKt.onboardingDone;
        // Null and false both count as not done, so the first call runs; once true is set, later
        // calls skip all of this.
        if(!Intrinsics.areEqual(onboardingDone.getValue(), true)) {
            Context context = $this$finishOnboarding.requireContext();
            SharedPreferences preferences = PreferencesProvider.getPreferences(context);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("completed_onboarding", true);
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the flag.
            edit.apply();
            $this$finishOnboarding.requireActivity().finish();
            onboardingDone.setValue(true);
        }

    }
    public static final void hideToolbar(Activity $this$hideToolbar) {
        Intrinsics.checkNotNullParameter($this$hideToolbar, "<this>");
        Toolbar toolbar = $this$hideToolbar.findViewById(R.id.btnToolbar);
        // 8 is View.GONE, so the toolbar also takes no layout space; if the layout has no
        // btnToolbar, findViewById returns null and this call throws.
        toolbar.setVisibility(8);
    }
    public static final void hideToolbarFor(Fragment $this$hideToolbarFor) {
        Intrinsics.checkNotNullParameter($this$hideToolbarFor, "<this>");
        Context context = $this$hideToolbarFor.getContext();
        // The cast throws if the context is not an Activity; when there is no context, for example
        // while the fragment is detached, nothing happens.
        if (context != null) hideToolbar((Activity) context);
    }

    public static final void hideBackArrow(Activity $this$hideBackArrow) {
        // Unlike hideToolbar, this does nothing on a layout without the back arrow.
        if ($this$hideBackArrow.findViewById(R.id.iv_back_arrow) != null) {
            View backArrow = $this$hideBackArrow.findViewById(R.id.iv_back_arrow);
            Intrinsics.checkNotNullExpressionValue(backArrow, "iv_back_arrow");
            backArrow.setVisibility(8);
        }
    }
    public static final void hideBackArrowFor(Fragment $this$hideBackArrowFor) {
        Intrinsics.checkNotNullParameter($this$hideBackArrowFor, "<this>");
        Context context = $this$hideBackArrowFor.getContext();
        if (context != null) hideBackArrow((Activity) context);
    }

    public static final boolean navigateWithDirections(Fragment $this$navigateWithDirections, NavDirections directions) {
        Intrinsics.checkNotNullParameter($this$navigateWithDirections, "<this>");
        try {
            NavHostFragment.findNavController($this$navigateWithDirections).navigate(directions);
            return true;
        } catch (Exception e) {
            Logger2.logger.error(e);
            return false;
        }
    }
    public static final boolean navigateUp(Fragment $this$navigateUp) {
        Intrinsics.checkNotNullParameter($this$navigateUp, "<this>");
        // Returns false when the controller has nothing to go up to.
        return NavHostFragment.findNavController($this$navigateUp).navigateUp();
    }

    public static final boolean popBackStackTo(Fragment $this$popBackStackTo, int destinationId, boolean inclusive) {
        Intrinsics.checkNotNullParameter($this$popBackStackTo, "<this>");
        // Returns false when destinationId is not on the back stack; when inclusive is true, that
        // destination is popped as well.
        return NavHostFragment.findNavController($this$popBackStackTo).popBackStack(destinationId, inclusive);
    }
    public static final void popAllBackStack(FragmentManager $this$popAllBackStack) {
        // The count is read once, because popBackStack only schedules a pop. Popping that many
        // times empties the stack, for example 3 entries give 3 scheduled pops.
        int backStackSize = $this$popAllBackStack.getBackStackEntryCount();
        for (int i = 0; i < backStackSize; i++) {
            $this$popAllBackStack.popBackStack();
        }
    }
    public static final void selectTab(Activity $this$selectTab, int tabIndex) {
        Intrinsics.checkNotNullParameter($this$selectTab, "<this>");
        TabLayout tabBar = $this$selectTab.findViewById(R.id.tabs_main);
        TabLayout.Tab tab = tabBar.getTabAt(tabIndex);
        // An index outside the tab range gives null, and then no tab is selected.
        if (tab != null) tab.select();
    }


    public static final void showToolbar(Activity $this$showToolbar) {
        View toolbar = $this$showToolbar.findViewById(R.id.btnToolbar);
        toolbar.setVisibility(0);
    }

    public static final void showBackArrow(Activity $this$showBackArrow) {
        if ($this$showBackArrow.findViewById(R.id.iv_back_arrow) != null) {
            View backArrow = $this$showBackArrow.findViewById(R.id.iv_back_arrow);
            Intrinsics.checkNotNullExpressionValue(backArrow, "iv_back_arrow");
            backArrow.setVisibility(0);
        }

    }

    public static final void configureToolbarFor(Fragment $this$configureToolbarFor) {
        Intrinsics.checkNotNullParameter($this$configureToolbarFor, "<this>");
        // Always hide the toolbar
        Activity activity = $this$configureToolbarFor.requireActivity();
        View toolbar = activity.findViewById(R.id.btnToolbar);
        toolbar.setVisibility(8);

        Context context = $this$configureToolbarFor.getContext();
        if (context != null) {
          Activity context2 = (Activity) context;
          toolbar = context2.findViewById(R.id.btnToolbar);
          toolbar.setVisibility(8);

          // Show the back arrow
          showBackArrow(context2);
        }

    }


    /**
     * Removes the first fragment in the activity's manager whose runtime class is exactly that of
     * the given fragment, which need not itself be added; subclasses do not match. With two added
     * instances of that class, only the one earlier in getFragments order is removed.
     */
    public static final void removeExistingFragment(Fragment $this$removeExistingFragment, Fragment fragment) {
        Intrinsics.checkNotNullParameter($this$removeExistingFragment, "<this>");
        FragmentManager fm = $this$removeExistingFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "requireActivity().supportFragmentManager");
        Iterable fragments = fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterator iterator = fragments.iterator();

        Object element;
        while(true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                Fragment candidate = (Fragment)element;
                if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(candidate.getClass()), Reflection.getOrCreateKotlinClass(fragment.getClass()))) {
                    continue;
                }

                break;
            }

            // Reaching here means no fragment matched, so nothing is removed.
            element = null;
            break;
        }

        Fragment existingFragment = (Fragment) element;
        if (existingFragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(existingFragment);
            // The removal is not put on the back stack, so Back does not bring the fragment back.
            transaction.commit();
        }

    }
    /**
     * Works like removeExistingFragment but matches with instanceof LoginFragment, so subclasses
     * match too; the source argument is only null-checked. Returns true when a fragment was found
     * and its removal committed.
     */
    public static final boolean removeLoginFragment(Fragment $this$removeLoginFragment, LoginSource LOGINSource) {
        Intrinsics.checkNotNullParameter(LOGINSource, "LOGINSource");
        FragmentManager fm = $this$removeLoginFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "requireActivity().supportFragmentManager");
        Iterable fragments = fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterator iterator = fragments.iterator();

        Object element;
        while(true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                Fragment candidate = (Fragment)element;
                if (candidate instanceof LoginFragment) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }

        Fragment existingFragment = (Fragment) element;
        if (existingFragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(existingFragment);
            transaction.commit();
        }

        return existingFragment != null;
    }
    /**
     * Removes the first OdometerPromptDialog found, matched with instanceof, and returns whether
     * one was there.
     */
    public static final boolean removeOdometerPrompt(Fragment $this$removeOdometerPrompt) {
        FragmentManager fm = $this$removeOdometerPrompt.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "requireActivity().supportFragmentManager");
        Iterable fragments = fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterator iterator = fragments.iterator();

        Object element;
        while(true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                Fragment candidate = (Fragment)element;
                if (candidate instanceof OdometerPromptDialog) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }

        Fragment existingFragment = (Fragment) element;
        if (existingFragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(existingFragment);
            transaction.commit();
        }

        return existingFragment != null;
    }

}
