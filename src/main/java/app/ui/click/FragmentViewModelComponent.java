/*
 * Builder for view model components, created by ActivityComponentImpl with the application and
 * retained components. savedStateHandle(...) stores the handle and returns this builder, and
 * build() constructs a ViewModelFactory from the two parent components.
 */
package app.ui.click;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** @noinspection ALL*/
public final class FragmentViewModelComponent
      implements ViewModelComponentBuilder
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public final SingletonComponentImpl activityRetainedComponent;
   
   /**
    * Not set by the constructor; savedStateHandle(...) sets it.
    */
   public SavedStateHandle viewModelStore;
   
   public FragmentViewModelComponent(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      }

   @Override
   public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
      this.viewModelStore = handle;
      return this;
      }

   @Override
   public ViewModelComponent build() {
      // Each build() creates a new ViewModelFactory that receives only the two parents held here.
      return new ViewModelFactory(singletonComponent, activityRetainedComponent);
      }
   }
