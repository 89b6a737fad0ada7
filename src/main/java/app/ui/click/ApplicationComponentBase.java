package app.ui.click;

import app.util.ContextUtils;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/** @noinspection ALL*/
public abstract class ApplicationComponentBase
      implements ApplicationComponent,
                 SingletonComponent,
                 ContextUtils.ApplicationContextEntryPoint,
                 HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                 je.a_2
   {
   }
