/*
 * Fragment base that attaches a Hilt fragment component to RegistrationOtpFragment. The fragment
 * component manager is created lazily under a lock. A wrapped context is built on the first
 * attach, then returned by getContext and used for layout inflation. Either onAttach overload
 * performs the one-time injection through OtpFragmentInjector, and the view model factory is the
 * default one wrapped by FragmentViewModelUtils.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravania.wl.RegistrationOtpFragment;
import app.util.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel.FragmentViewModelUtils;


public abstract class BaseHiltFragment
      extends Fragment
      implements je.b_2
   {
   /**
    * Volatile so that the unlocked null check in e() sees a fully constructed manager set by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   
   public final Object componentLock = new Object();
   
   public ContextWrapper contextWrapper;
   
   /**
    * Records whether the context seen on the first attach passed ContextUtils.hasHiltContext.
    * getContext uses it to choose between null and the wrapper.
    */
   public boolean injectedFlag;
   
   public boolean injected;
   
   public BaseHiltFragment() {
      injected = false;
      }
   
   public BaseHiltFragment(final int contentLayoutId) {
      super(contentLayoutId);
      injected = false;
      }
   
   /**@noinspection ALL*/
   @Override
   public final Object e() {
      {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }
      }
   
   public final void ensureComponentManager() {
      // contextWrapper is never cleared, so the wrapper and the flag reflect only the first
      // attach.
      if (contextWrapper == null) {
         final Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         injectedFlag = ContextUtils.hasHiltContext(super.getContext());
      }
   }
   
   /**@noinspection ALL*/
   @Override
   public final void onAttach(final Activity activity) {
      {
      super.onAttach(activity);
      final ContextWrapper fcw = contextWrapper;
      // The condition holds on the first attach, when there is no wrapper yet, or when the new
      // activity is the one the existing wrapper resolves to. e.f_2.c receives it along with the
      // message.
      e.f_2.c(fcw == null || FragmentComponentManager.findActivity(fcw) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      ensureComponentManager();
      if (!injected) {
         injected = true;
         // The object from e() is the fragment component. In this chain it is an ActivityInjector,
         // whose injectRegistrationOtpFragment is empty.
         final OtpFragmentInjector injector = (OtpFragmentInjector) e();
         final RegistrationOtpFragment fragment = (RegistrationOtpFragment) this;
         injector.injectRegistrationOtpFragment();
      }
   }
      }
   
   @Override
   public final LayoutInflater onGetLayoutInflater(final Bundle obj) {
      final LayoutInflater inflater = super.onGetLayoutInflater(obj);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
   
   /**@noinspection ALL*/
   @Override
   public final void onAttach(final Context context) {
      {
      super.onAttach(context);
      ensureComponentManager();
      if (!injected) {
         injected = true;
         final OtpFragmentInjector injector = (OtpFragmentInjector) e();
         final RegistrationOtpFragment fragment = (RegistrationOtpFragment) this;
         injector.injectRegistrationOtpFragment();
      }
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final Context getContext() {
      {
      // Returns null only when the fragment has no base context and the first attach did not
      // record a Hilt context. Otherwise the wrapper is built if needed and returned.
      if (super.getContext() == null && !injectedFlag) {
         return null;
      }
      ensureComponentManager();
      return contextWrapper;
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      {
      final ViewModelProvider.Factory res = super.getDefaultViewModelProviderFactory();
      return FragmentViewModelUtils.wrapFactory(this, res);
   }
      }
   }
