package app.ui.click;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** @noinspection ALL*/
public abstract class ApplicationComponentBase
      implements ApplicationComponent,
                 SingletonComponent,
                 FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                 HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                 GeneratedComponent
   {
   }
