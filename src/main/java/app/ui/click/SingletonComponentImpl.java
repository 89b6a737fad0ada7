/*
 * Activity-retained component sitting under the root component. It hands out activity component
 * builders carrying the root and itself, and it answers lifecycle requests from a provider chain.
 */
package app.ui.click;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/** @noinspection ALL*/
public final class SingletonComponentImpl
      extends SingletonComponentBase
   {
   public final ApplicationComponentImpl applicationContext;
   
   public final SingletonComponentImpl selfComponent;
   
   public le.a_2 activityRetainedProvider;
   
   public SingletonComponentImpl(final ApplicationComponentImpl applicationContext) {
      selfComponent = this;
      this.applicationContext = applicationContext;
      // The lifecycle provider is wrapped by ke.a_2.a. Its inner get() creates a new lifecycle
      // object each time it runs.
      activityRetainedProvider = ke.a_2.a(new ActivityRetainedComponentProvider<>());
      }
   
   /**@noinspection ALL*/
   @Override
   public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      {
      // Returns a new builder on each call. The field named applicationContext here holds the root
      // component, not a context module.
      return new ActivityComponentBuilder(applicationContext, selfComponent);
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      {
      // The cast is needed because activityRetainedProvider is declared with a raw type.
      return (ActivityRetainedLifecycle) activityRetainedProvider.get();
   }
      }
   
   /**@noinspection ALL*/
   public static final class ActivityRetainedComponentProvider<T>
         implements le.a_2<T>
      {
      /**@noinspection ALL*/
      @Override
      public final T get() {
         {
         return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
         }
      }
   }
