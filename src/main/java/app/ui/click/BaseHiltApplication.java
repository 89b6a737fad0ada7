/*
 * Application base that creates the root component on demand through ApplicationComponentManager.
 * It runs the component's inject step once, inside onCreate and before the platform's own onCreate
 * logic. e() and componentManager() expose that same manager and component.
 */
package app.ui.click;

import android.app.Application;

import com.bravania.wl.BravaniaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**@noinspection ALL*/
public abstract class BaseHiltApplication
      extends Application
      implements je.b_2
   {
   public final ApplicationComponentManager componentManager;
   
   /**
    * Guards onCreate so the inject step runs at most once per instance.
    */
   public boolean injected;
   
   public BaseHiltApplication() {
      injected = false;
      // The supplier builds the application component around this application; the manager is
      // created here once and is final.
      componentManager = new ApplicationComponentManager(new ComponentSupplier() {
         @Override
         public Object get() {
            // Runs when the manager needs the component. The module wraps this application, which
            // becomes the root's context source.
            return new ApplicationComponentImpl(new ApplicationContextModule(BaseHiltApplication.this));
         }
      });
      }
   
   /**@noinspection ALL*/
   @Override
   public final GeneratedComponentManager<?> componentManager() {
      return componentManager;
   }

   @Override
   public final Object e() {
      {
      return componentManager.generatedComponent();
   }
      }
   
   @Override
   public void onCreate() {
      if (!injected) {
         injected = true;
         final ApplicationComponent component = (ApplicationComponent) componentManager.generatedComponent();
         // This cast throws ClassCastException unless the subclass is BravaniaApplication.
         final BravaniaApplication application = (BravaniaApplication) this;
         component.injectBravaniaApplication();
      }
      // Runs after the inject step, so code that follows super.onCreate() in a subclass runs on an
      // injected instance.
      super.onCreate();
   }
   }
