package app.ui.click;

import app.start.OnboardingEntryPoint;
import app.ui.base.BaseActivityComponent;
import app.viewmodel.FragmentViewModelUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** @noinspection ALL*/
public abstract class ActivityComponentBase
      implements BaseActivityComponent,
                 OnboardingEntryPoint,
                 FragmentViewModelUtils.ViewModelKeysEntryPoint,
                 FragmentComponentManager.a_2,
                 je.a_2
   {
   }
