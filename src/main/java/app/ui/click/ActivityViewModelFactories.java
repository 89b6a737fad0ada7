package app.ui.click;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactories
   {
   /** Returns the host activity's default factory, checked against null with the given expression text. */
   public static ViewModelProvider.Factory getActivityFactory(final Fragment fragment, final String expression) {
      // requireActivity() throws IllegalStateException if the fragment is not attached, so call
      // this only while it has a host activity.
      final ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
      // The expression text is passed along with the factory so the check can name what was
      // checked.
      ze.i_2.e(defaultViewModelProviderFactory, expression);
      return defaultViewModelProviderFactory;
      }
   }
