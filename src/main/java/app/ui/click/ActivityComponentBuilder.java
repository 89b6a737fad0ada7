package app.ui.click;

import android.app.Activity;

/** @noinspection ALL*/
public final class ActivityComponentBuilder
      implements ge.a_2
   {
   /**
    * Both parent components are passed unchanged to whatever this builder creates.
    */
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   /**
    * Not set by the constructor; it stays null until assigned from outside.
    */
   public Activity activity;
   
   public ActivityComponentBuilder(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      }
   }
