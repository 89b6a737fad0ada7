package app.ui.click;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/** @noinspection ALL*/
public abstract class SingletonComponentBase
      implements ActivityRetainedComponent,
                 ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                 HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                 je.a_2
   {
   }
