/*
 * Root dependency container for the application. The constructor stores the context module and
 * fills fourteen provider fields, each a SwitchingProvider tagged with an id and passed through
 * ke.a_2.a. SwitchingProvider.get() maps the id to a factory method that constructs the object,
 * mostly from the Application taken from the context module. Two providers depend on other
 * providers and read them through this component's fields when get() runs. The class also answers
 * Hilt's application-level queries and hands out retained-component builders.
 */
package app.ui.click;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import app.favourites.FuelStationDependencies;
import app.map.FuelRendererState;
import app.repository.AppContextHolder;
import app.repository.ChargeDetailRecordRepository;
import app.repository.ChargeSessionViewModel;
import app.repository.FuelStationRepository;
import app.repository.MapRepository;
import app.repository.OdometerRepository;
import app.repository.PendingRegistrationHolder;
import app.repository.ServicesConfigurationRepository;
import app.repository.StationRepository;
import app.repository.UserRepository;
import app.repository.VehiclesRepository;
import app.services.ServicesConfigurationSource;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceHelper;
import preferences.PreferencesProvider;
import app.context.ApplicationProvider;
import app.context.ContextProvider;

public final class ApplicationComponentImpl
      extends ApplicationComponentBase
   {
   /**
    * Source of the Application and Context that every factory method below feeds to its
    * constructor.
    */
   public final ApplicationContextModule applicationContext;
   
   /**
    * Always this object. It is passed to ServiceComponentBuilder so that retained components can
    * reach the root.
    */
   public final ApplicationComponentImpl selfComponent;
   
   public le.a_2<UserRepository> userRepositoryProvider;
   
   /**
    * The field names here do not describe their contents; the type argument does. This one yields
    * FuelStationDependencies, built from the value of userRepositoryProvider.
    */
   public le.a_2<FuelStationDependencies> userSessionProvider;
   
   public le.a_2<MapRepository> authServiceProvider;
   
   public le.a_2<FuelRendererState> preferencesProvider;
   
   public le.a_2<ChargeSessionViewModel> networkProvider;
   
   public le.a_2<FuelStationRepository> sessionProvider;
   
   public le.a_2<PendingRegistrationHolder> resourceProvider;
   
   public le.a_2<ChargeDetailRecordRepository> tokenProvider;
   
   public le.a_2<AppContextHolder> cacheProvider;
   
   public le.a_2<OdometerRepository> settingsProvider;
   
   /**
    * Read by SwitchingProvider case 10, which builds the ServicesConfigurationSource on top of the
    * repository this yields.
    */
   public le.a_2<ServicesConfigurationRepository> databaseProvider;
   
   public le.a_2<ServicesConfigurationSource> analyticsProvider;
   
   public le.a_2<StationRepository> dispatcherProvider;
   
   public le.a_2<VehiclesRepository> clockProvider;
   
   public ApplicationComponentImpl(final ApplicationContextModule applicationContext) {
      selfComponent = this;
      this.applicationContext = applicationContext;
      // Ids 0 to 13 are each used exactly once across these fourteen assignments. The numbers do
      // not follow field order (userRepositoryProvider is 1, userSessionProvider is 0,
      // databaseProvider is 11 and analyticsProvider is 10), so match a field to its object
      // through the switch, not by position.
      userRepositoryProvider = ke.a_2.a(new SwitchingProvider<>(this, 1));
      // Case 0 reads userRepositoryProvider inside get(), so that field must already be set
      // whenever this provider is first asked for a value.
      userSessionProvider = ke.a_2.a(new SwitchingProvider<>(this, 0));
      authServiceProvider = ke.a_2.a(new SwitchingProvider<>(this, 2));
      preferencesProvider = ke.a_2.a(new SwitchingProvider<>(this, 3));
      networkProvider = ke.a_2.a(new SwitchingProvider<>(this, 4));
      sessionProvider = ke.a_2.a(new SwitchingProvider<>(this, 5));
      resourceProvider = ke.a_2.a(new SwitchingProvider<>(this, 6));
      tokenProvider = ke.a_2.a(new SwitchingProvider<>(this, 7));
      cacheProvider = ke.a_2.a(new SwitchingProvider<>(this, 8));
      settingsProvider = ke.a_2.a(new SwitchingProvider<>(this, 9));
      databaseProvider = ke.a_2.a(new SwitchingProvider<>(this, 11));
      analyticsProvider = ke.a_2.a(new SwitchingProvider<>(this, 10));
      dispatcherProvider = ke.a_2.a(new SwitchingProvider<>(this, 12));
      clockProvider = ke.a_2.a(new SwitchingProvider<>(this, 13));
      }
   
   /**
    * Builds a new PreferenceHelper on every call from the SharedPreferences that
    * PreferencesProvider returns for the application. ze.i_2.e is called with that value and the
    * label sharedPreferences before the helper is made. Because the method is static, it takes the
    * component as a parameter.
    */
   public static PreferenceHelper providePreferenceHelper(final ApplicationComponentImpl component) {
      final SharedPreferences preferences = PreferencesProvider.getSharedPreferences(ApplicationProvider.provideApplication(component.applicationContext));
      ze.i_2.e(preferences, "sharedPreferences");
      return new PreferenceHelper(preferences);
      }
   
   /**
    * Empty. The application receives no member values from this call, so BaseHiltApplication's
    * once-only inject step does nothing beyond setting its flag.
    */
   @Override
   public final void injectBravaniaApplication() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final Set<Boolean> getDisableFragmentGetContextFix() {
      {
      // Always empty, so this component contributes no value for that Hilt flag.
      return Collections.<Boolean>emptySet();
   }
      }
   
   /**@noinspection ALL*/
   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      {
      // A new retained-component builder on every call, holding only this component.
      return new ServiceComponentBuilder(selfComponent);
   }
      }
   
   /**
    * One class serves all fourteen root providers. The id chosen at construction decides what
    * get() returns, and get() calls the matching factory method every time it runs.
    */
   public static final class SwitchingProvider<T>
         implements le.a_2<T>
      {
      public final ApplicationComponentImpl singletonComponent;
      
      /**
       * The valid range is 0 to 13; any other id reaches the default branch.
       */
      public final int providerId;
      
      public SwitchingProvider(final ApplicationComponentImpl singletonComponent, final int providerId) {
         this.singletonComponent = singletonComponent;
         this.providerId = providerId;
         }
      
      /**@noinspection ALL*/
      
      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
         {
         switch (providerId) {
            case 0:
               // FuelStationDependencies needs a UserRepository. It takes it from the id 1
               // provider through the component rather than building one directly, so it receives
               // whatever that provider returns.
               return (T) createFuelStationDependencies(singletonComponent.userRepositoryProvider.get());
            
            case 1:
               return (T) createUserRepository();
            
            case 2:
               return (T) createMapRepository();
            
            case 3:
               return (T) createFuelRendererState();
            
            case 4:
               return (T) createChargeSessionViewModel();
            
            case 5:
               return (T) createFuelStationRepository();
            
            case 6:
               return (T) createPendingRegistrationHolder();
            
            case 7:
               return (T) createChargeDetailRecordRepository();
            
            case 8:
               return (T) createAppContextHolder();
            
            case 9:
               return (T) createOdometerRepository();
            
            case 10:
               // Same pattern as case 0: the source is built on the value from databaseProvider,
               // which is id 11.
               return (T) createServicesConfigurationSource(singletonComponent.databaseProvider.get());
            
            case 11:
               return (T) createServicesConfigurationRepository();
            
            case 12:
               return (T) createStationRepository();
            
            case 13:
               return (T) createVehiclesRepository();
            
            default:
               // Reached only for ids outside 0 to 13, for example a SwitchingProvider made with
               // 14. The AssertionError carries that id.
               throw new AssertionError(providerId);
         }
         }
         }
      
      /**@noinspection ALL*/
      private UserRepository createUserRepository() {
         {
         // Except createFuelRendererState and the two dependency-based methods, every create
         // method passes its constructor the Application from
         // ApplicationProvider.provideApplication on the context module.
         return new UserRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private FuelStationDependencies createFuelStationDependencies(final UserRepository userRepository) {
         {
         // ze.i_2.f is called with the argument and the label userRepository before construction.
         ze.i_2.f(userRepository, "userRepository");
         return new FuelStationDependencies(userRepository);
      }
         }
      
      /**@noinspection ALL*/
      private MapRepository createMapRepository() {
         {
         return new MapRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private FuelRendererState createFuelRendererState() {
         {
         // The only factory here that uses ContextProvider.provideContext instead of the
         // Application value.
         final Context context = ContextProvider.provideContext(singletonComponent.applicationContext);
         return new FuelRendererState(context);
      }
         }
      
      /**@noinspection ALL*/
      private ChargeSessionViewModel createChargeSessionViewModel() {
         {
         return new ChargeSessionViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private FuelStationRepository createFuelStationRepository() {
         {
         return new FuelStationRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private PendingRegistrationHolder createPendingRegistrationHolder() {
         {
         return new PendingRegistrationHolder(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private ChargeDetailRecordRepository createChargeDetailRecordRepository() {
         {
         return new ChargeDetailRecordRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private AppContextHolder createAppContextHolder() {
         {
         return new AppContextHolder(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private OdometerRepository createOdometerRepository() {
         {
         return new OdometerRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private ServicesConfigurationSource createServicesConfigurationSource(final ServicesConfigurationRepository remoteDataSource) {
         {
         // Receives the repository from case 11 as its remote data source argument.
         return new ServicesConfigurationSource(remoteDataSource);
      }
         }
      
      /**@noinspection ALL*/
      private ServicesConfigurationRepository createServicesConfigurationRepository() {
         {
         return new ServicesConfigurationRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private StationRepository createStationRepository() {
         {
         return new StationRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      
      /**@noinspection ALL*/
      private VehiclesRepository createVehiclesRepository() {
         {
         return new VehiclesRepository(ApplicationProvider.provideApplication(singletonComponent.applicationContext));
      }
         }
      }
   }
