package app.ui.click;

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
      // The provider is created once per instance, so b() always reads from the same provider
      // object.
      activityRetainedProvider = ke.a_2.a(new ActivityRetainedComponentProvider<>());
      }
   
   /**@noinspection ALL*/
   @Override
   public final ge.a_2 a() {
      {
      // A new builder on every call, bound to this component as its retained parent.
      return new ActivityComponentBuilder(applicationContext, selfComponent);
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final de.a_2 b() {
      {
      // The provider's result is cast unchecked, so a wrong type fails only here at runtime.
      return (de.a_2) activityRetainedProvider.get();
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
         // A new instance is built on every get() call; this class keeps no state.
         return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
      }
         }
      }
   }
