/*
 * Activity-level component in the chain application, retained, activity, fragment. It keeps
 * references to its two parents, creates a FragmentComponentImpl whenever a fragment builder is
 * requested, and assembles the inputs the Hilt default view model factories need. Nothing is
 * cached: every call to fragmentComponentBuilder or getHiltInternalFactoryFactory builds new
 * objects from the stored parents.
 */
package app.ui.click;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public final class ActivityComponentImpl
      extends ActivityComponentBase
   {
   /**
    * Root component. Its applicationContext module supplies the Application that the view model
    * factory below receives.
    */
   public final ApplicationComponentImpl singletonComponent;
   
   /**
    * Retained-scope parent, passed down unchanged to fragment builders and to the view model
    * component builder.
    */
   public final SingletonComponentImpl activityRetainedComponent;
   
   /**
    * Always the same object as this. It is assigned first in the constructor and handed to
    * FragmentComponentImpl so that fragment components can reach back to this activity component.
    */
   public final ActivityComponentImpl selfComponent;
   
   public ActivityComponentImpl(final ApplicationComponentImpl singletonComponent, final SingletonComponentImpl activityRetainedComponent) {
      selfComponent = this;
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      }
   
   /**
    * Empty: MainActivity has no injected fields.
    */
   @Override
   public final void inject() {
      }
   
   /**
    * Empty, so stopping the activity leaves this component and its parents untouched.
    */
   @Override
   public final void onActivityStop() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      {
      // Returns a new builder on each call. It carries this component so that the ActivityInjector
      // it builds can delegate getHiltInternalFactoryFactory back here.
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, selfComponent);
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      {
      // Anonymous holder for a raw list of thirty fully qualified view model class names. None of
      // them repeat, so the HashSet below keeps all thirty and the third branch of the size test
      // is the one taken. Adding or removing a name changes only that count, and a repeated name
      // would leave the set one entry smaller than the list.
      final var listBuilder = new Object() { final List<Object> items = new ArrayList<>(); };
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.activity.ActivityMapViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.activity.ActivityUserViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.CheckVersionViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.map.FavouritesListViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.login.LoginViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.map.NearbyListViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.odometer.OdometerInputViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.registration.RegistrationCardViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.registration.RegistrationUserViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.telrefen.TelreFenActiveViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel");
      ((List) listBuilder.items).add("com.bravania.wl.viewmodel.vehicle.VehicleListViewModel");
      // Immutable set of the view model keys, sized to the list
      final Set set = ((List) listBuilder.items).isEmpty() ? Collections.emptySet()
            : ((List) listBuilder.items).size() == 1 ? Collections.singleton(((List) listBuilder.items).get(0))
            : Collections.unmodifiableSet(new HashSet<>((List) listBuilder.items));
      // A fresh view model component builder with the same two parents. It is passed to the
      // factory together with the key set, so the factory can build view model components from it.
      final FragmentViewModelComponent viewModelComponentBuilder = new FragmentViewModelComponent(singletonComponent, activityRetainedComponent);
      // The factory receives the Application, the key set and the builder. ActivityInjector
      // returns this same result for fragments, so fragments and the activity see an identical key
      // set.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContext), set, viewModelComponentBuilder);
   }
      }
   }
