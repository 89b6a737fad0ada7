package app.ui.click;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** @noinspection ALL*/
public abstract class FragmentComponentBase
      implements FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                 GeneratedComponent
   {
   }
