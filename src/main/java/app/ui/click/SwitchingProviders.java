package app.ui.click;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** @noinspection ALL*/
public final class SwitchingProviders
   {
   /**@noinspection ALL*/
   public static Provider createProvider(final ApplicationComponentImpl singletonComponent, final ViewModelFactory viewModelComponent, final int id) {
      {
      // Each call wraps a new provider bound to both components and the given id.
      return DoubleCheck.provider(new ViewModelFactory.SwitchingProvider<>(singletonComponent, viewModelComponent, id));
   }
      }
   }
