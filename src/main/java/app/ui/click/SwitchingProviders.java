/*
 * Wraps a ViewModelFactory.SwitchingProvider for the given components and id with ke.a_2.a and
 * returns it.
 */
package app.ui.click;

/** @noinspection ALL*/
public final class SwitchingProviders
   {
   /**@noinspection ALL*/
   public static le.a_2 createProvider(final ApplicationComponentImpl singletonComponent, final ViewModelFactory viewModelComponent, final int id) {
      {
      return ke.a_2.a(new ViewModelFactory.SwitchingProvider<>(singletonComponent, viewModelComponent, id));
   }
      }
   }
