/*
 * Collects what an activity component needs and creates it.
 * SingletonComponentImpl.activityComponentBuilder passes in the application and retained
 * components, activity(...) records the activity and returns the same builder for chaining, and
 * build() constructs an ActivityComponentImpl from the two components.
 */
package app.ui.click;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

/** @noinspection ALL*/
public final class ActivityComponentBuilder
      implements dagger.hilt.android.internal.builders.ActivityComponentBuilder
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   /**
    * Not set by the constructor; activity(...) sets it.
    */
   public Activity activity;
   
   public ActivityComponentBuilder(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      }

   @Override
   public ActivityComponentBuilder activity(final Activity activity) {
      this.activity = activity;
      return this;
      }

   @Override
   public ActivityComponent build() {
      // Each build() call creates a separate ActivityComponentImpl that shares the same two parent
      // components.
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
      }
   }
