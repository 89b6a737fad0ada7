/*
 * Builds the activity-retained component. ApplicationComponentImpl.retainedComponentBuilder
 * creates this builder around the root, and each build() returns a new SingletonComponentImpl tied
 * to that root.
 */
package app.ui.click;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** @noinspection ALL*/
public final class ServiceComponentBuilder
      implements ActivityRetainedComponentBuilder
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public ServiceComponentBuilder(final ApplicationComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      }

   @Override
   public ActivityRetainedComponent build() {
      return new SingletonComponentImpl(singletonComponent);
      }
   }
