package app.ui.click;

/** @noinspection ALL*/
public final class FragmentViewModelComponent
      implements ge.d_2
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   /**
    * Not set by the constructor; it starts null.
    */
   public androidx.lifecycle.h0_2 viewModelStore;
   
   /**
    * Holds only the application and retained components, with no activity or fragment component.
    */
   public FragmentViewModelComponent(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      }
   }
