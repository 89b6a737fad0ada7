/*
 * Builder for the fragment level. The activity component creates one with its two parents and
 * itself, fragment(...) stores the fragment and returns this builder, and build() makes an
 * ActivityInjector.
 */
package app.ui.click;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** @noinspection ALL*/
public final class FragmentComponentImpl
      implements FragmentComponentBuilder
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   public final ActivityComponentImpl activityComponent;
   
   /**
    * Not set by the constructor; fragment(...) sets it.
    */
   public Fragment fragment;
   
   public FragmentComponentImpl(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      }

   @Override
   public FragmentComponentBuilder fragment(final Fragment fragment) {
      this.fragment = fragment;
      return this;
      }

   @Override
   public FragmentComponent build() {
      // Each build() returns a new ActivityInjector that holds only the activity component; the
      // other two stored components are not passed on.
      return new ActivityInjector(activityComponent);
      }
   }
