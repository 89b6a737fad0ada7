package app.ui.click;

import android.app.Application;

import com.bravania.wl.BravaniaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**@noinspection ALL*/
public abstract class BaseHiltApplication
      extends Application
      implements je.b_2
   {
   public final ApplicationComponentManager componentManager;
   
   public boolean injected;
   
   public BaseHiltApplication() {
      injected = false;
      // The anonymous supplier overrides nothing; the manager is created here once and is final.
      componentManager = new ApplicationComponentManager(new ComponentSupplier() {});
      }
   
   /**@noinspection ALL*/
   @Override
   public final Object e() {
      {
      return componentManager.e();
   }
      }
   
   @Override
   public void onCreate() {
      // The guard makes injection run at most once, even if onCreate is called again.
      if (!injected) {
         injected = true;
         final ApplicationComponent component = (ApplicationComponent) componentManager.e();
         // This cast throws ClassCastException unless the subclass is BravaniaApplication.
         final BravaniaApplication application = (BravaniaApplication) this;
         component.injectBravaniaApplication();
      }
      // Injection happens before super.onCreate(), so it is already done when the base onCreate
      // runs.
      super.onCreate();
   }
   }
