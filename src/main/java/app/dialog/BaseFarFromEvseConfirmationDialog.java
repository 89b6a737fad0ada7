/*
 * Gives a dialog fragment on the overlay_far_from_evse_confirmation_dialog layout its
 * dependency-injection plumbing. e() lazily builds one Hilt FragmentComponentManager and returns
 * its component. Either onAttach overload creates the context wrapper, then injects once through
 * the component cast to FarFromEvseConfirmationInjector. getContext and onGetLayoutInflater route
 * callers and inflated views through wrapped contexts, and the wrapper, once built, is kept for
 * the fragment's life.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bravania.bp.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseFarFromEvseConfirmationDialog extends androidx.fragment.app.n_2 implements je.b_2 {
  /**
   * Built at most once by e(); volatile so the unlocked null check in e() sees a manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so if both onAttach overloads run for one attach, injection happens only
   * once.
   */
  public boolean injected = false;
  public android.content.ContextWrapper contextWrapper;
  /**
   * Fixed when contextWrapper is created; getContext reads it to decide whether to answer while
   * detached.
   */
  public boolean wrapperEnabled;

  public BaseFarFromEvseConfirmationDialog() {
    super(R.layout.overlay_far_from_evse_confirmation_dialog);
  }

  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null test under componentLock stops two threads that both passed the first
        // test from each creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // The condition holds when no wrapper exists yet or the existing wrapper resolves to this same
    // activity; it fails if the fragment is attached to a different activity.
    e.f_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FarFromEvseConfirmationInjector injector = (FarFromEvseConfirmationInjector) e();
      // This cast throws ClassCastException unless the instance is a FarFromEvseDialog.
      FarFromEvseDialog dialog = (FarFromEvseDialog) this;
      injector.injectFarFromEvseConfirmationDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FarFromEvseConfirmationInjector injector = (FarFromEvseConfirmationInjector) e();
      FarFromEvseDialog dialog = (FarFromEvseDialog) this;
      injector.injectFarFromEvseConfirmationDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater result = super.onGetLayoutInflater(bundle);
    // Views inflated from the returned inflater get a context that wraps the inflater's own
    // context together with this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  /**
   * Creates the wrapper only once; later calls, even after a detach, keep the first wrapper and
   * the wrapperEnabled value taken with it.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperEnabled = fe.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached, unless wrapperEnabled was set when the wrapper was created
    if (super.getContext() == null && !wrapperEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory returned by he.a_2.b, given this fragment and the superclass default, serves
    // view models requested without an explicit factory.
    return he.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
