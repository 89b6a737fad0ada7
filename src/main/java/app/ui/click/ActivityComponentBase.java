package app.ui.click;

import app.start.OnboardingEntryPoint;
import app.ui.base.MainActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public abstract class ActivityComponentBase
      implements ActivityComponent,
                 MainActivityInjector,
                 OnboardingEntryPoint,
                 FragmentViewModelUtils.ViewModelKeysEntryPoint,
                 FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                 je.a_2
   {
   }
