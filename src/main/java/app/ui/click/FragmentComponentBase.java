package app.ui.click;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** @noinspection ALL*/
public abstract class FragmentComponentBase
      implements FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                 je.a_2
   {
   }
