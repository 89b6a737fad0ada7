/*
 * Gives a SupportMapFragment subclass a Hilt fragment component and a wrapped context.
 * generatedComponent builds the FragmentComponentManager lazily under componentLock, and
 * initContextWrapper wraps the base context once. Both onAttach overloads build the wrapper. On
 * the first attach only, they cast the component to MapFragmentEntryPoint and call inject.
 * getContext, the layout inflater and the default ViewModel factory all route through the wrapper
 * or component.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import format.CardDateFormatter;


public abstract class BaseMapFragment extends SupportMapFragment implements GeneratedComponentManager {
  /**
   * volatile so the first, unlocked null check in generatedComponent never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards inject so it runs once per instance, even though both onAttach overloads may run for
   * the same attach.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasParentContext;

  @Override
  public final Object generatedComponent() {
    // The check is repeated inside the lock so that two threads that both saw null create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext is used because the overridden getContext calls initContextWrapper and
      // would recurse.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes true when no wrapper exists yet or the wrapper belongs to the attaching activity; a
    // fragment kept across activities produces false with the message.
    CardDateFormatter.check(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    // The flag is set before inject is called, so the other onAttach overload sees it and skips.
    if (!injected) {
      injected = true;
      MapFragmentEntryPoint injectPoint = (MapFragmentEntryPoint) generatedComponent();
      RefactoredMapFragment fragment = (RefactoredMapFragment) this;
      injectPoint.inject();
    }
    
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper tied to this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MapFragmentEntryPoint injectPoint = (MapFragmentEntryPoint) generatedComponent();
      RefactoredMapFragment fragment = (RefactoredMapFragment) this;
      injectPoint.inject();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless hasParentContext is true; otherwise it always returns the
    // lazily built wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is wrapped so the default ViewModel provider creates ViewModels through the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
