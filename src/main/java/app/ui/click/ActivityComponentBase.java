package app.ui.click;

import app.start.OnboardingEntryPoint;
import app.ui.base.MainActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** @noinspection ALL*/
public abstract class ActivityComponentBase
      implements ActivityComponent,
                 MainActivityInjector,
                 OnboardingEntryPoint,
                 DefaultViewModelFactories.ActivityEntryPoint,
                 FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                 GeneratedComponent
   {
   }
