package app.ui.click;

import androidx.fragment.app.Fragment;

/** @noinspection ALL*/
public final class FragmentComponentImpl
      implements ge.c_2
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   public final ActivityComponentImpl activityComponent;
   
   /**
    * Not set by the constructor; it stays null until assigned from outside.
    */
   public Fragment fragment;
   
   /**
    * Stores the three enclosing components so this fragment component can reach each level.
    */
   public FragmentComponentImpl(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      }
   }
