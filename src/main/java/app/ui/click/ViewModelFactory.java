/*
 * Builds the app's view models together with their constructor dependencies, using providers keyed
 * by integer ids. The ViewModelFactory constructor fills one field per dependency and one per view
 * model, each tied to an id. getViewModelProviders exposes the thirty view-model providers in a
 * read-only map keyed by fully qualified class name. When one of those providers is asked for a
 * value, SwitchingProvider.get switches on its id, calls get on the dependency fields of the
 * owning ViewModelFactory and on providers held by the ApplicationComponentImpl, and constructs a
 * new instance. Dependency fields are read only at get time, so the constructor must finish before
 * any view model is requested.
 */
package app.ui.click;

import androidx.lifecycle.ViewModel;

import app.account.ChangePasswordUseCase;
import app.account.DeleteUserUseCase;
import app.account.UpdateUserUseCase;
import app.chargemap.ApiClientHolder;
import app.chargemap.ChargeMapExpirationUpdater;
import app.chargemap.ChargeMapHolder;
import app.chargemap.GetLocationsUseCase;
import app.chargemap.LocationHolder;
import app.chargemap.ProfileHolder;
import app.chargemap.ReceiptHolder;
import app.chargemap.SessionHolder;
import app.chargemap.SettingsHolder;
import app.chargemap.WalletHolder;
import app.charginghistory.CdrDetailSource;
import app.charginghistory.CdrListSource;
import app.charginghistory.CdrSearchSource;
import app.charginghistory.CdrSessionWrapper;
import app.charginghistory.CdrSummarySource;
import core.AppClock;
import app.favourites.FavouriteChargeStationUseCase;
import app.favourites.FavouriteFuelStationUseCase;
import app.favourites.FavouritesDependencies;
import app.favourites.FavouritesState;
import app.favourites.FuelStationWrapper;
import app.favourites.GetFavouriteChargeStationsUseCase;
import app.favourites.UnfavouriteChargeStationUseCase;
import app.favourites.UnfavouriteFuelStationUseCase;
import app.favourites.UserProfileSource;
import app.favourites.VehicleSource;
import app.forgotpassword.ResetPasswordUseCase;
import app.forgotpassword.SendForgotPasswordEmailUseCase;
import app.helpcenter2.ServiceBundle;
import app.login2.LoginUseCase;
import app.map.ChargingStationMetadataClustersUseCase;
import app.map.FuelStationClustersUseCase;
import app.map.FuelStationMetadataClustersUseCase;
import app.map.MapFilterHelper;
import app.map.MapSettingsHelper;
import app.map.NearbyChargeStationListUseCase;
import app.map.NearbyFuelStationListUseCase;
import app.mapaccess.MapRepositoryAdapter;
import app.odometer.CheckOdometerUseCase;
import app.odometer.SkipOdometerUseCase;
import app.odometer.StoreOdometerUseCase;
import app.pendingsession.PendingUserSessionAdapter;
import app.pendinguser.ClearPendingUserUseCase;
import app.pendinguser.InsertPendingUserUseCase;
import app.portaluser.DriverRegisterUseCase;
import app.profile.UserProfileAdapter;
import app.registration.ChangeEmailUseCase;
import app.registration.CheckCardAvailabilityUseCase;
import app.registration.RegisterUserUseCase;
import app.registration.ResendOtpUseCase;
import app.registration.VerifyOtpUseCase;
import app.telrefen.AppContextHolder;
import app.telrefen.ContextHolder;
import app.telrefen.GetTelreFenStatusUseCase;
import app.telrefen.RepositoryHolder;
import app.telrefen.ServiceHolder;
import app.telrefen.StartTelreFenUseCase;
import app.telrefen.StopTelreFenUseCase;
import app.station.ClassifierType;
import app.station.EvseFetcher;
import app.station.StationDetailsFetcher;
import app.userdata.UserRepositoryAdapter;
import app.vehicle.usecase.GetVehicleUseCase;
import app.vehicle.usecase.GetVehiclesListUseCase;

import com.bravania.wl.viewmodel.CheckVersionViewModel;
import com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel;
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel;
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel;
import com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel;
import com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel;
import com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;
import com.bravania.wl.viewmodel.login.LoginViewModel;
import com.bravania.wl.viewmodel.map.FavouritesListViewModel;
import com.bravania.wl.viewmodel.map.NearbyListViewModel;
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel;
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel;
import com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;
import com.bravania.wl.viewmodel.registration.RegistrationUserViewModel;
import com.bravania.wl.viewmodel.telrefen.TelreFenActiveViewModel;
import com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel;
import com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel;
import com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel;
import com.bravania.wl.viewmodel.vehicle.VehicleListViewModel;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import le.a_2;

/**
 * Holds one provider field per dependency id and one per view-model id, each created with the same
 * ApplicationComponentImpl and with this factory. View-model providers are constructed directly as
 * SwitchingProvider instances. Dependency providers come from SwitchingProviders.createProvider,
 * each with the id of the case in SwitchingProvider.get that builds that type. Ids 0 to 88 are all
 * in use, with view models and dependencies interleaved. Adding a type therefore means a new
 * field, an unused id, a matching case in get and, for a view model, an entry in
 * getViewModelProviders.
 */
public final class ViewModelFactory extends DeletePendingUserBlock {

    /**
     * Provider for ChargingStationMetadataClustersUseCase under id 1. Case 1 builds it from the
     * auth service provider of the application component, and case 0 reads it as the third
     * ActivityMapViewModel argument.
     */
    public a_2<ChargingStationMetadataClustersUseCase> mapLoader;

    /**
     * Provider for FuelStationMetadataClustersUseCase under id 2. It also comes from the auth
     * service provider and is the fourth ActivityMapViewModel argument.
     */
    public a_2<FuelStationMetadataClustersUseCase> mapStationsLoader;

    /**
     * MapFilterHelper under id 3, which case 3 builds with no arguments. It is passed fifth to
     * ActivityMapViewModel.
     */
    public a_2<MapFilterHelper> mapFilterHelper;

    /**
     * Holds the FuelStationClustersUseCase provider (id 4). Case 0 passes it eighth, right after
     * the preferences value from the application component.
     */
    public a_2<FuelStationClustersUseCase> mapCameraHelper;

    /**
     * MapSettingsHelper under id 5, built with no arguments. It is the ninth ActivityMapViewModel
     * argument.
     */
    public a_2<MapSettingsHelper> mapSettingsHelper;

    /**
     * This field and the nine after it, through markerMapSource, hold chargemap types whose names
     * differ from the field names. This one holds ReceiptHolder (id 6), and the rest follow with
     * ids 7 to 15 in declaration order. Case 0 passes all ten as ActivityMapViewModel arguments
     * ten to nineteen, in that same order.
     */
    public a_2<ReceiptHolder> chargerMapSource;

    /**
     * Holds ChargeMapExpirationUpdater (id 7), built from the auth service provider.
     */
    public a_2<ChargeMapExpirationUpdater> connectorMapSource;

    public a_2<ProfileHolder> stationMapSource;

    public a_2<SettingsHolder> evseMapSource;

    /**
     * Holds LocationHolder (id 10).
     */
    public a_2<LocationHolder> tariffMapSource;

    /**
     * Holds the chargemap SessionHolder (id 11), which is a different type from the
     * app.telrefen.SessionHolder in telreFenActivitySource.
     */
    public a_2<SessionHolder> plugMapSource;

    public a_2<WalletHolder> operatorMapSource;

    public a_2<ChargeMapHolder> availabilityMapSource;

    public a_2<ApiClientHolder> clusterMapSource;

    /**
     * Holds GetLocationsUseCase (id 15), the last of the dependencies that case 0 reads through
     * fields.
     */
    public a_2<GetLocationsUseCase> markerMapSource;

    /**
     * Id 0 is out of numeric order. It is assigned after the fifteen fields with ids 1 to 15,
     * because those are the fields that case 0 reads.
     */
    public SwitchingProvider<ActivityMapViewModel> activityMapViewModelProvider;

    /**
     * Holds app.telrefen.SessionHolder (id 17), built from the network provider. Case 16 passes it
     * as the second ActivityTelreFenViewModel argument.
     */
    public a_2<app.telrefen.SessionHolder> telreFenActivitySource;

    /**
     * ServiceHolder under id 18, also built from the network provider. It is the third
     * ActivityTelreFenViewModel argument.
     */
    public a_2<ServiceHolder> telreFenActivityRepo;

    public SwitchingProvider<ActivityTelreFenViewModel> activityTelreFenViewModelProvider;

    /**
     * Holds FavouritesState (id 20), built from the user repository provider. It is the fourth
     * ActivityUserViewModel argument, after the inline UserRepositoryAdapter.
     */
    public a_2<FavouritesState> userStatsSource;

    /**
     * UserProfileSource under id 21, passed fifth to ActivityUserViewModel.
     */
    public a_2<UserProfileSource> userProfileSource;

    /**
     * Holds GetFavouriteChargeStationsUseCase (id 22). Both case 19 (ActivityUserViewModel) and
     * case 33 (FavouritesListViewModel) read it, so changing its type or id affects both view
     * models.
     */
    public a_2<GetFavouriteChargeStationsUseCase> userVehicleSource;

    public SwitchingProvider<ActivityUserViewModel> activityUserViewModelProvider;

    /**
     * Holds ChangePasswordUseCase (id 24), built from the user repository provider. Only case 23
     * reads it, as the last argument.
     */
    public a_2<ChangePasswordUseCase> userAccountSource;

    public SwitchingProvider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * CdrSummarySource under id 26. This field and the next two are built from the token provider
     * and passed to case 25 in declaration order, after the user session.
     */
    public a_2<CdrSummarySource> cdrSummarySource;

    public a_2<CdrDetailSource> cdrDetailSource;

    public a_2<CdrListSource> cdrListSource;

    public SwitchingProvider<ChargingHistoryDashboardViewModel> chargingHistoryDashboardViewModelProvider;

    /**
     * CdrSearchSource under id 30, also built from the token provider. Only case 29 reads it.
     */
    public a_2<CdrSearchSource> cdrSearchSource;

    public SwitchingProvider<ChargingHistorySearchViewModel> chargingHistorySearchViewModelProvider;

    /**
     * ChargingSessionDetailsViewModel (id 31) has no dependency field of its own. Case 31 builds
     * its CdrSessionWrapper inline from the token provider on every get.
     */
    public SwitchingProvider<ChargingSessionDetailsViewModel> chargingSessionDetailsViewModelProvider;

    /**
     * CheckVersionViewModel under id 32. Case 32 constructs it with no arguments.
     */
    public SwitchingProvider<CheckVersionViewModel> checkVersionViewModelProvider;

    /**
     * FavouritesListViewModel under id 33. It reuses userVehicleSource instead of a field of its
     * own.
     */
    public SwitchingProvider<FavouritesListViewModel> favouritesListViewModelProvider;

    /**
     * Holds SendForgotPasswordEmailUseCase (id 35), built from the user repository provider. It is
     * the only argument for both case 34 (confirmation view model) and case 36 (email view model).
     */
    public a_2<SendForgotPasswordEmailUseCase> forgotPasswordSource;

    public SwitchingProvider<ForgotPasswordConfirmationViewModel> forgotPasswordConfirmationViewModelProvider;

    public SwitchingProvider<ForgotPasswordEmailViewModel> forgotPasswordEmailViewModelProvider;

    /**
     * Holds ResetPasswordUseCase (id 38). Only case 37 reads it, as the second argument.
     */
    public a_2<ResetPasswordUseCase> forgotPasswordOtpSource;

    /**
     * Holds ResendOtpUseCase (id 39). It is assigned with the forgot-password fields, but case 37
     * and case 58 (RegistrationOTCViewModel) both read it.
     */
    public a_2<ResendOtpUseCase> registrationOtpSource;

    public SwitchingProvider<ForgotPasswordOTPViewModel> forgotPasswordOTPViewModelProvider;

    /**
     * Holds ServiceBundle (id 41), the only dependency here built from the cache provider.
     */
    public a_2<ServiceBundle> helpCenterSource;

    public SwitchingProvider<HelpCenterViewModel> helpCenterViewModelProvider;

    /**
     * LoginUseCase under id 43, built from the user repository provider. Case 42 passes it third.
     */
    public a_2<LoginUseCase> loginSource;

    public SwitchingProvider<LoginViewModel> loginViewModelProvider;

    /**
     * Holds UpdateUserUseCase (id 45), the second MyProfileViewModel argument.
     */
    public a_2<UpdateUserUseCase> myProfileSource;

    public SwitchingProvider<MyProfileViewModel> myProfileViewModelProvider;

    /**
     * Holds NearbyChargeStationListUseCase (id 47). The next field holds
     * NearbyFuelStationListUseCase (id 48). Both are built from the auth service provider and
     * passed to case 46 in that order.
     */
    public a_2<NearbyChargeStationListUseCase> nearbyMapSource;

    public a_2<NearbyFuelStationListUseCase> nearbyListSource;

    public SwitchingProvider<NearbyListViewModel> nearbyListViewModelProvider;

    /**
     * Holds SkipOdometerUseCase (id 50). The next two fields hold CheckOdometerUseCase (51) and
     * StoreOdometerUseCase (52). All three are built from the settings provider and passed to case
     * 49 in that order, after the user session.
     */
    public a_2<SkipOdometerUseCase> odometerSource;

    public a_2<CheckOdometerUseCase> odometerHelper;

    public a_2<StoreOdometerUseCase> odometerInputSource;

    public SwitchingProvider<OdometerInputViewModel> odometerInputViewModelProvider;

    /**
     * PortalUserLoginViewModel (id 53) has no dependency field. Case 53 builds a
     * DriverRegisterUseCase inline on every get.
     */
    public SwitchingProvider<PortalUserLoginViewModel> portalUserLoginViewModelProvider;

    /**
     * Holds CheckCardAvailabilityUseCase (id 55), the only argument of RegistrationCardViewModel.
     */
    public a_2<CheckCardAvailabilityUseCase> registrationCardSource;

    public SwitchingProvider<RegistrationCardViewModel> registrationCardViewModelProvider;

    /**
     * Holds ChangeEmailUseCase (id 57). Case 56 reads it as its only argument, and case 58 reads
     * it as its fifth.
     */
    public a_2<ChangeEmailUseCase> registrationEmailSource;

    public SwitchingProvider<RegistrationEditMailViewModel> registrationEditMailViewModelProvider;

    /**
     * Holds InsertPendingUserUseCase (id 59). The next field holds ClearPendingUserUseCase (id
     * 60). Both are built from the resource provider, and only case 58 reads them.
     */
    public a_2<InsertPendingUserUseCase> pendingUserSource;

    public a_2<ClearPendingUserUseCase> pendingUserHelper;

    /**
     * Holds VerifyOtpUseCase (id 61). The next field holds RegisterUserUseCase (id 62). Case 58
     * passes them sixth and seventh.
     */
    public a_2<VerifyOtpUseCase> registrationUserSource;

    public a_2<RegisterUserUseCase> registrationCodeSource;

    public SwitchingProvider<RegistrationOTCViewModel> registrationOTCViewModelProvider;

    /**
     * RegistrationUserViewModel (id 63) and TelreFenActiveViewModel (id 64) are both constructed
     * with no arguments.
     */
    public SwitchingProvider<RegistrationUserViewModel> registrationUserViewModelProvider;

    public SwitchingProvider<TelreFenActiveViewModel> telreFenActiveViewModelProvider;

    /**
     * Holds StopTelreFenUseCase (id 66), built from the network provider. Only case 65 reads it.
     */
    public a_2<StopTelreFenUseCase> telreFenFinishingSource;

    /**
     * Read by both TelreFenFinishingViewModel (id 65) and TelreFenInitiatingViewModel (id
     * 69).
     */
    public a_2<GetTelreFenStatusUseCase> telreFenStatusSource;

    /**
     * Holds AppContextHolder (id 68). Case 68 builds it from the value kc.b_2.a returns for the
     * application context, not from a provider.
     */
    public a_2<AppContextHolder> telreFenTimerSource;

    public SwitchingProvider<TelreFenFinishingViewModel> telreFenFinishingViewModelProvider;

    /**
     * Holds StartTelreFenUseCase (id 70). The next two fields hold ContextHolder (71) and
     * RepositoryHolder (72). Case 69 reads these three, together with telreFenStatusSource.
     */
    public a_2<StartTelreFenUseCase> telreFenInitiatingSource;

    public a_2<ContextHolder> telreFenSessionSource;

    public a_2<RepositoryHolder> telreFenStartSource;

    public SwitchingProvider<TelreFenInitiatingViewModel> telreFenInitiatingViewModelProvider;

    /**
     * ServicesConfigurationViewModel under id 73. Case 73 builds it from the analytics provider
     * alone.
     */
    public SwitchingProvider<ServicesConfigurationViewModel> servicesConfigurationViewModelProvider;

    /**
     * Holds FavouriteChargeStationUseCase (id 75). This field and the five after it (ids 76 to 80)
     * feed case 74 in declaration order, as arguments three to eight. Ids 75 and 76 use the user
     * repository provider, 77 and 80 the dispatcher provider, and 78 and 79 the session provider.
     */
    public a_2<FavouriteChargeStationUseCase> stationsManagerSource;

    /**
     * Holds UnfavouriteChargeStationUseCase (id 76).
     */
    public a_2<UnfavouriteChargeStationUseCase> fuelStationSource;

    /**
     * Holds StationDetailsFetcher (id 77).
     */
    public a_2<StationDetailsFetcher> stationSearchSource;

    /**
     * Holds FavouriteFuelStationUseCase (id 78).
     */
    public a_2<FavouriteFuelStationUseCase> fuelStationLookupSource;

    /**
     * Holds UnfavouriteFuelStationUseCase (id 79).
     */
    public a_2<UnfavouriteFuelStationUseCase> fuelStationFilterSource;

    /**
     * Holds EvseFetcher (id 80).
     */
    public a_2<EvseFetcher> stationDataSource;

    public SwitchingProvider<StationsManagerViewModel> stationsManagerViewModelProvider;

    /**
     * Holds DeleteUserUseCase (id 82). The next field holds FavouritesDependencies (id 83). Both
     * are built from the user repository provider and passed to case 81 after the user session.
     */
    public a_2<DeleteUserUseCase> accountOverviewSource;

    public a_2<FavouritesDependencies> userAccountOverviewSource;

    public SwitchingProvider<UserAccountOverviewViewModel> userAccountOverviewViewModelProvider;

    /**
     * Holds GetVehicleUseCase (id 85), built from the clock provider. Case 84 and case 87 both
     * read it as their first argument.
     */
    public a_2<GetVehicleUseCase> vehicleDetailsSource;

    /**
     * Holds VehicleSource (id 86), built from the user repository provider. It is the second
     * argument of VehicleDetailsViewModel.
     */
    public a_2<VehicleSource> vehicleSource;

    public SwitchingProvider<VehicleDetailsViewModel> vehicleDetailsViewModelProvider;

    /**
     * Holds GetVehiclesListUseCase (id 88), built from the clock provider. It is the second
     * argument of VehicleListViewModel.
     */
    public a_2<GetVehiclesListUseCase> vehicleListSource;

    public SwitchingProvider<VehicleListViewModel> vehicleListViewModelProvider;

    /**
     * Application component whose providers supply the shared values, such as the user session,
     * repositories and network. The view-model providers are built with this same reference. For
     * them, singletonComponent and viewModelComponent.singletonComponent in get therefore reach
     * one object.
     */
    public final ApplicationComponentImpl singletonComponent;

    /**
     * Only assigns provider fields and builds no dependency or view model. The SwitchingProvider
     * constructor just stores its three arguments, and get runs later. Within each group, the
     * dependency fields are assigned before the view-model provider that reads them. The second
     * parameter is not stored.
     */
    public ViewModelFactory(
            ApplicationComponentImpl singletonComponent, SingletonComponentImpl viewModelComponent
            ) {
        this.singletonComponent = singletonComponent;

        // Id 1 selects case 1 of SwitchingProvider.get. Every id passed in this constructor has a
        // matching case there.
        this.mapLoader = SwitchingProviders.createProvider(
                singletonComponent, this, 1);

        this.mapStationsLoader = SwitchingProviders.createProvider(
                singletonComponent, this, 2);

        this.mapFilterHelper = SwitchingProviders.createProvider(
                singletonComponent, this, 3);

        this.mapCameraHelper = SwitchingProviders.createProvider(
                singletonComponent, this, 4);

        this.mapSettingsHelper = SwitchingProviders.createProvider(
                singletonComponent, this, 5);

        this.chargerMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 6);

        this.connectorMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 7);

        this.stationMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 8);

        this.evseMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 9);

        this.tariffMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 10);

        this.plugMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 11);

        this.operatorMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 12);

        this.availabilityMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 13);

        this.clusterMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 14);

        this.markerMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 15);

        // Id 0 goes straight into a SwitchingProvider, so get on this field runs case 0. An id
        // without a case would fail only on the first get, with an AssertionError, not during
        // construction.
        this.activityMapViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 0);

        this.telreFenActivitySource = SwitchingProviders.createProvider(
                singletonComponent, this, 17);

        this.telreFenActivityRepo = SwitchingProviders.createProvider(
                singletonComponent, this, 18);

        this.activityTelreFenViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 16);

        // The three user fields, ids 20 to 22, are assigned before id 19, the
        // ActivityUserViewModel provider that reads them.
        this.userStatsSource = SwitchingProviders.createProvider(
                singletonComponent, this, 20);

        this.userProfileSource = SwitchingProviders.createProvider(
                singletonComponent, this, 21);

        this.userVehicleSource = SwitchingProviders.createProvider(
                singletonComponent, this, 22);

        this.activityUserViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 19);

        this.userAccountSource = SwitchingProviders.createProvider(
                singletonComponent, this, 24);

        this.changePasswordViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 23);

        this.cdrSummarySource = SwitchingProviders.createProvider(
                singletonComponent, this, 26);

        this.cdrDetailSource = SwitchingProviders.createProvider(
                singletonComponent, this, 27);

        this.cdrListSource = SwitchingProviders.createProvider(
                singletonComponent, this, 28);

        this.chargingHistoryDashboardViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 25);

        this.cdrSearchSource = SwitchingProviders.createProvider(
                singletonComponent, this, 30);

        this.chargingHistorySearchViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 29);

        this.chargingSessionDetailsViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 31);

        this.checkVersionViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 32);

        this.favouritesListViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 33);

        // Id 35 is assigned before both view-model providers that read it, ids 34 and 36.
        this.forgotPasswordSource = SwitchingProviders.createProvider(
                singletonComponent, this, 35);

        this.forgotPasswordConfirmationViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 34);

        this.forgotPasswordEmailViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 36);

        this.forgotPasswordOtpSource = SwitchingProviders.createProvider(
                singletonComponent, this, 38);

        // Id 39 is assigned here, ahead of both of its readers, case 37 and case 58.
        this.registrationOtpSource = SwitchingProviders.createProvider(
                singletonComponent, this, 39);

        this.forgotPasswordOTPViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 37);

        this.helpCenterSource = SwitchingProviders.createProvider(
                singletonComponent, this, 41);

        this.helpCenterViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 40);

        this.loginSource = SwitchingProviders.createProvider(
                singletonComponent, this, 43);

        this.loginViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 42);

        this.myProfileSource = SwitchingProviders.createProvider(
                singletonComponent, this, 45);

        this.myProfileViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 44);

        this.nearbyMapSource = SwitchingProviders.createProvider(
                singletonComponent, this, 47);

        this.nearbyListSource = SwitchingProviders.createProvider(
                singletonComponent, this, 48);

        this.nearbyListViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 46);

        this.odometerSource = SwitchingProviders.createProvider(
                singletonComponent, this, 50);

        this.odometerHelper = SwitchingProviders.createProvider(
                singletonComponent, this, 51);

        this.odometerInputSource = SwitchingProviders.createProvider(
                singletonComponent, this, 52);

        this.odometerInputViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 49);

        this.portalUserLoginViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 53);

        this.registrationCardSource = SwitchingProviders.createProvider(
                singletonComponent, this, 55);

        this.registrationCardViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 54);

        this.registrationEmailSource = SwitchingProviders.createProvider(
                singletonComponent, this, 57);

        this.registrationEditMailViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 56);

        // Ids 59 to 62 are assigned before id 58, which reads them along with fields from the OTP
        // and email groups.
        this.pendingUserSource = SwitchingProviders.createProvider(
                singletonComponent, this, 59);

        this.pendingUserHelper = SwitchingProviders.createProvider(
                singletonComponent, this, 60);

        this.registrationUserSource = SwitchingProviders.createProvider(
                singletonComponent, this, 61);

        this.registrationCodeSource = SwitchingProviders.createProvider(
                singletonComponent, this, 62);

        this.registrationOTCViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 58);

        this.registrationUserViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 63);

        this.telreFenActiveViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 64);

        this.telreFenFinishingSource = SwitchingProviders.createProvider(
                singletonComponent, this, 66);

        // Id 67 is assigned once here, and both telrefen view-model providers below read it.
        this.telreFenStatusSource = SwitchingProviders.createProvider(
                singletonComponent, this, 67);

        this.telreFenTimerSource = SwitchingProviders.createProvider(
                singletonComponent, this, 68);

        this.telreFenFinishingViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 65);

        this.telreFenInitiatingSource = SwitchingProviders.createProvider(
                singletonComponent, this, 70);

        this.telreFenSessionSource = SwitchingProviders.createProvider(
                singletonComponent, this, 71);

        this.telreFenStartSource = SwitchingProviders.createProvider(
                singletonComponent, this, 72);

        this.telreFenInitiatingViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 69);

        this.servicesConfigurationViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 73);

        this.stationsManagerSource = SwitchingProviders.createProvider(
                singletonComponent, this, 75);

        this.fuelStationSource = SwitchingProviders.createProvider(
                singletonComponent, this, 76);

        this.stationSearchSource = SwitchingProviders.createProvider(
                singletonComponent, this, 77);

        this.fuelStationLookupSource = SwitchingProviders.createProvider(
                singletonComponent, this, 78);

        this.fuelStationFilterSource = SwitchingProviders.createProvider(
                singletonComponent, this, 79);

        this.stationDataSource = SwitchingProviders.createProvider(
                singletonComponent, this, 80);

        this.stationsManagerViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 74);

        this.accountOverviewSource = SwitchingProviders.createProvider(
                singletonComponent, this, 82);

        this.userAccountOverviewSource = SwitchingProviders.createProvider(
                singletonComponent, this, 83);

        this.userAccountOverviewViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 81);

        // Id 85 is assigned before both vehicle view-model providers, ids 84 and 87, since both
        // read it.
        this.vehicleDetailsSource = SwitchingProviders.createProvider(
                singletonComponent, this, 85);

        this.vehicleSource = SwitchingProviders.createProvider(
                singletonComponent, this, 86);

        this.vehicleDetailsViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 84);

        this.vehicleListSource = SwitchingProviders.createProvider(
                singletonComponent, this, 88);

        this.vehicleListViewModelProvider = new SwitchingProvider<>(
                singletonComponent, this, 87);

    }

    /**
     * Keys are the fully qualified class names of the thirty view models, one per view-model
     * provider field. Each value builds a new instance on every get. Each key is a string literal,
     * so it does not follow a rename or move of the class. A name that is not listed gets null
     * from a standard Map lookup.
     */
    @Override
    public final Map<String, a_2<ViewModel>> getViewModelProviders() {
        // 30 is the number of put calls that follow, passed to MapBuilder as the expected size.
        // Keep it in step when adding or removing an entry.
        MapBuilder builder = MapBuilder.newMapBuilder(30);
        builder.put("com.bravania.wl.viewmodel.activity.ActivityMapViewModel", activityMapViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel", activityTelreFenViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.activity.ActivityUserViewModel", activityUserViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel", changePasswordViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel", chargingHistoryDashboardViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel", chargingHistorySearchViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel", chargingSessionDetailsViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.CheckVersionViewModel", checkVersionViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.map.FavouritesListViewModel", favouritesListViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel", forgotPasswordConfirmationViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel", forgotPasswordEmailViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel", forgotPasswordOTPViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel", helpCenterViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.login.LoginViewModel", loginViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel", myProfileViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.map.NearbyListViewModel", nearbyListViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.odometer.OdometerInputViewModel", odometerInputViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel", portalUserLoginViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.registration.RegistrationCardViewModel", registrationCardViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel", registrationEditMailViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel", registrationOTCViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.registration.RegistrationUserViewModel", registrationUserViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.telrefen.TelreFenActiveViewModel", telreFenActiveViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel", telreFenFinishingViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel", telreFenInitiatingViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel", servicesConfigurationViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel", stationsManagerViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel", userAccountOverviewViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel", vehicleDetailsViewModelProvider);
        builder.put("com.bravania.wl.viewmodel.vehicle.VehicleListViewModel", vehicleListViewModelProvider);
        // The map is built as a raw Map, so returning it as Map<String, a_2<ViewModel>> is an
        // unchecked conversion. The view-model fields are typed by their own classes.
        Map providers = builder.build();
        // Callers get a read-only view. Writes through Collections.unmodifiableMap throw
        // UnsupportedOperationException, so the set of view models is fixed once this method
        // returns.
        return providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
    }

    /**
     * One provider class serves every id. It stores the application component, the owning factory
     * and an id, and does all its work in get. The type parameter is not checked against the id,
     * so the declared T of a field must match the type its id's case constructs.
     */
    public static final class SwitchingProvider<T> implements a_2<T> {
        public final ApplicationComponentImpl singletonComponent;

        /**
         * The factory whose dependency fields the view-model cases read. It is read at each get,
         * not captured at construction.
         */
        public final ViewModelFactory viewModelComponent;

        /**
         * Selects the case in get, from 0 to 88. Any other value reaches the default branch.
         */
        public final int providerId;

        public SwitchingProvider(ApplicationComponentImpl singletonComponent,
                ViewModelFactory viewModelComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.providerId = providerId;
        }

        /**
         * Each case casts its new object to T. Because T is erased, a field whose id builds a
         * different type fails with ClassCastException where the caller uses the value, not inside
         * get.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every case constructs its result with new, so no value is cached by this switch. Two
            // gets on one view-model provider give two view models. The dependency values come
            // from other providers' get calls, and those providers decide whether they cache.
            switch (providerId) {
                // Twenty arguments, in order: the kc.b_2.a value for the application context, the
                // user session, the fields with ids 1 to 3, a new AppClock, the preferences value,
                // ids 4 and 5, ids 6 to 15, and a MapRepositoryAdapter. That adapter wraps the
                // auth service and is created fresh on each get rather than through a field.
                case 0: // com.bravania.wl.viewmodel.activity.ActivityMapViewModel
                return (T) new ActivityMapViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.mapLoader.get(),
                        this.viewModelComponent.mapStationsLoader.get(),
                        this.viewModelComponent.mapFilterHelper.get(),
                        new AppClock(),
                        singletonComponent.preferencesProvider.get(),
                        this.viewModelComponent.mapCameraHelper.get(),
                        this.viewModelComponent.mapSettingsHelper.get(),
                        this.viewModelComponent.chargerMapSource.get(),
                        this.viewModelComponent.connectorMapSource.get(),
                        this.viewModelComponent.stationMapSource.get(),
                        this.viewModelComponent.evseMapSource.get(),
                        this.viewModelComponent.tariffMapSource.get(),
                        this.viewModelComponent.plugMapSource.get(),
                        this.viewModelComponent.operatorMapSource.get(),
                        this.viewModelComponent.availabilityMapSource.get(),
                        this.viewModelComponent.clusterMapSource.get(),
                        this.viewModelComponent.markerMapSource.get(),
                        new MapRepositoryAdapter(this.viewModelComponent.singletonComponent.authServiceProvider.get()));

                // Cases 1 to 15 each build one dependency of ActivityMapViewModel. All of them
                // take the auth service provider's value except cases 3 and 5, which take no
                // arguments.
                case 1: // app.map.ChargingStationMetadataClustersUseCase
                return (T) new ChargingStationMetadataClustersUseCase(singletonComponent.authServiceProvider.get());

                case 2: // app.map.FuelStationMetadataClustersUseCase
                return (T) new FuelStationMetadataClustersUseCase(singletonComponent.authServiceProvider.get());

                case 3: // app.map.MapFilterHelper
                return (T) new MapFilterHelper();

                case 4: // app.map.FuelStationClustersUseCase
                return (T) new FuelStationClustersUseCase(singletonComponent.authServiceProvider.get());

                case 5: // app.map.MapSettingsHelper
                return (T) new MapSettingsHelper();

                case 6: // app.chargemap.ReceiptHolder
                return (T) new ReceiptHolder(singletonComponent.authServiceProvider.get());

                case 7: // app.chargemap.ChargeMapExpirationUpdater
                return (T) new ChargeMapExpirationUpdater(singletonComponent.authServiceProvider.get());

                case 8: // app.chargemap.ProfileHolder
                return (T) new ProfileHolder(singletonComponent.authServiceProvider.get());

                case 9: // app.chargemap.SettingsHolder
                return (T) new SettingsHolder(singletonComponent.authServiceProvider.get());

                case 10: // app.chargemap.LocationHolder
                return (T) new LocationHolder(singletonComponent.authServiceProvider.get());

                case 11: // app.chargemap.SessionHolder
                return (T) new SessionHolder(singletonComponent.authServiceProvider.get());

                case 12: // app.chargemap.WalletHolder
                return (T) new WalletHolder(singletonComponent.authServiceProvider.get());

                case 13: // app.chargemap.ChargeMapHolder
                return (T) new ChargeMapHolder(singletonComponent.authServiceProvider.get());

                case 14: // app.chargemap.ApiClientHolder
                return (T) new ApiClientHolder(singletonComponent.authServiceProvider.get());

                case 15: // app.chargemap.GetLocationsUseCase
                return (T) new GetLocationsUseCase(singletonComponent.authServiceProvider.get());

                // Arguments are the kc.b_2.a value for the application context, followed by ids 17
                // and 18.
                case 16: // com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
                return (T) new ActivityTelreFenViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        this.viewModelComponent.telreFenActivitySource.get(),
                        this.viewModelComponent.telreFenActivityRepo.get());

                // Written fully qualified because the simple name SessionHolder refers to the
                // imported chargemap type, which case 11 builds.
                case 17: // app.telrefen.SessionHolder
                return (T) new app.telrefen.SessionHolder(singletonComponent.networkProvider.get());

                case 18: // app.telrefen.ServiceHolder
                return (T) new ServiceHolder(singletonComponent.networkProvider.get());

                // UserRepositoryAdapter and FuelStationWrapper are built inline on every get, from
                // the user repository and session providers. They are not shared with other cases
                // through fields.
                case 19: // com.bravania.wl.viewmodel.activity.ActivityUserViewModel
                return (T) new ActivityUserViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        singletonComponent.userSessionProvider.get(),
                        new UserRepositoryAdapter(this.viewModelComponent.singletonComponent.userRepositoryProvider.get()),
                        this.viewModelComponent.userStatsSource.get(),
                        this.viewModelComponent.userProfileSource.get(),
                        this.viewModelComponent.userVehicleSource.get(),
                        new FuelStationWrapper(this.viewModelComponent.singletonComponent.sessionProvider.get()));

                // Cases 20 to 22 all take the user repository provider's value.
                case 20: // app.favourites.FavouritesState
                return (T) new FavouritesState(singletonComponent.userRepositoryProvider.get());

                case 21: // app.favourites.UserProfileSource
                return (T) new UserProfileSource(singletonComponent.userRepositoryProvider.get());

                case 22: // app.favourites.GetFavouriteChargeStationsUseCase
                return (T) new GetFavouriteChargeStationsUseCase(singletonComponent.userRepositoryProvider.get());

                // The PendingUserSessionAdapter around the resource provider is built inline and
                // passed first. The user session is passed second.
                case 23: // com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel
                return (T) new ChangePasswordViewModel(
                        new PendingUserSessionAdapter(this.viewModelComponent.singletonComponent.resourceProvider.get()),
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.userAccountSource.get());

                case 24: // app.account.ChangePasswordUseCase
                return (T) new ChangePasswordUseCase(singletonComponent.userRepositoryProvider.get());

                // Takes the user session first, then ids 26, 27 and 28 in that order.
                case 25: // com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel
                return (T) new ChargingHistoryDashboardViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.cdrSummarySource.get(),
                        this.viewModelComponent.cdrDetailSource.get(),
                        this.viewModelComponent.cdrListSource.get());

                // Cases 26 to 28 and case 30 all take the token provider's value.
                case 26: // app.charginghistory.CdrSummarySource
                return (T) new CdrSummarySource(singletonComponent.tokenProvider.get());

                case 27: // app.charginghistory.CdrDetailSource
                return (T) new CdrDetailSource(singletonComponent.tokenProvider.get());

                case 28: // app.charginghistory.CdrListSource
                return (T) new CdrListSource(singletonComponent.tokenProvider.get());

                // Takes the kc.b_2.a value for the application context, the user session, and id
                // 30.
                case 29: // com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel
                return (T) new ChargingHistorySearchViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.cdrSearchSource.get());

                case 30: // app.charginghistory.CdrSearchSource
                return (T) new CdrSearchSource(singletonComponent.tokenProvider.get());

                // The CdrSessionWrapper is built from the token provider on every get, with no
                // field in between.
                case 31: // com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel
                return (T) new ChargingSessionDetailsViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        singletonComponent.userSessionProvider.get(),
                        new CdrSessionWrapper(this.viewModelComponent.singletonComponent.tokenProvider.get()));

                case 32: // com.bravania.wl.viewmodel.CheckVersionViewModel
                return (T) new CheckVersionViewModel();

                // Reads id 22 through userVehicleSource, as case 19 does, and builds its own
                // FuelStationWrapper inline.
                case 33: // com.bravania.wl.viewmodel.map.FavouritesListViewModel
                return (T) new FavouritesListViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.userVehicleSource.get(),
                        new FuelStationWrapper(this.viewModelComponent.singletonComponent.sessionProvider.get()));

                // Cases 34 and 36 take the same field, id 35, as their only argument.
                case 34: // com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel
                return (T) new ForgotPasswordConfirmationViewModel(this.viewModelComponent.forgotPasswordSource.get());

                case 35: // app.forgotpassword.SendForgotPasswordEmailUseCase
                return (T) new SendForgotPasswordEmailUseCase(singletonComponent.userRepositoryProvider.get());

                case 36: // com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel
                return (T) new ForgotPasswordEmailViewModel(this.viewModelComponent.forgotPasswordSource.get());

                // The argument order is the user session, then ResetPasswordUseCase (id 38), then
                // ResendOtpUseCase (id 39).
                case 37: // com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel
                return (T) new ForgotPasswordOTPViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.forgotPasswordOtpSource.get(),
                        this.viewModelComponent.registrationOtpSource.get());

                case 38: // app.forgotpassword.ResetPasswordUseCase
                return (T) new ResetPasswordUseCase(singletonComponent.userRepositoryProvider.get());

                case 39: // app.registration.ResendOtpUseCase
                return (T) new ResendOtpUseCase(singletonComponent.userRepositoryProvider.get());

                // Its only argument is id 41.
                case 40: // com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel
                return (T) new HelpCenterViewModel(this.viewModelComponent.helpCenterSource.get());

                case 41: // app.helpcenter2.ServiceBundle
                return (T) new ServiceBundle(singletonComponent.cacheProvider.get());

                case 42: // com.bravania.wl.viewmodel.login.LoginViewModel
                // providePreferenceHelper is called on each construction; cases 42 and 53 both
                // call it.
                return (T) new LoginViewModel(
                        singletonComponent.userSessionProvider.get(),
                        kc.b_2.a(singletonComponent.applicationContext),
                        this.viewModelComponent.loginSource.get(),
                        ApplicationComponentImpl.providePreferenceHelper(singletonComponent));

                case 43: // app.login2.LoginUseCase
                return (T) new LoginUseCase(singletonComponent.userRepositoryProvider.get());

                // Passes the user session and id 45, then a UserProfileAdapter built inline from
                // the user repository provider on every get.
                case 44: // com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel
                return (T) new MyProfileViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.myProfileSource.get(),
                        new UserProfileAdapter(this.viewModelComponent.singletonComponent.userRepositoryProvider.get()));

                case 45: // app.account.UpdateUserUseCase
                return (T) new UpdateUserUseCase(singletonComponent.userRepositoryProvider.get());

                // Takes the user session, then ids 47 and 48.
                case 46: // com.bravania.wl.viewmodel.map.NearbyListViewModel
                return (T) new NearbyListViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.nearbyMapSource.get(),
                        this.viewModelComponent.nearbyListSource.get());

                case 47: // app.map.NearbyChargeStationListUseCase
                return (T) new NearbyChargeStationListUseCase(singletonComponent.authServiceProvider.get());

                case 48: // app.map.NearbyFuelStationListUseCase
                return (T) new NearbyFuelStationListUseCase(singletonComponent.authServiceProvider.get());

                // Takes the user session, then ids 50, 51 and 52 in field order.
                case 49: // com.bravania.wl.viewmodel.odometer.OdometerInputViewModel
                return (T) new OdometerInputViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.odometerSource.get(),
                        this.viewModelComponent.odometerHelper.get(),
                        this.viewModelComponent.odometerInputSource.get());

                case 50: // app.odometer.SkipOdometerUseCase
                return (T) new SkipOdometerUseCase(singletonComponent.settingsProvider.get());

                case 51: // app.odometer.CheckOdometerUseCase
                return (T) new CheckOdometerUseCase(singletonComponent.settingsProvider.get());

                case 52: // app.odometer.StoreOdometerUseCase
                return (T) new StoreOdometerUseCase(singletonComponent.settingsProvider.get());

                // DriverRegisterUseCase is built inline from the user repository provider, then
                // the preference helper is passed.
                case 53: // com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel
                return (T) new PortalUserLoginViewModel(
                        new DriverRegisterUseCase(this.viewModelComponent.singletonComponent.userRepositoryProvider.get()),
                        ApplicationComponentImpl.providePreferenceHelper(singletonComponent));

                case 54: // com.bravania.wl.viewmodel.registration.RegistrationCardViewModel
                return (T) new RegistrationCardViewModel(this.viewModelComponent.registrationCardSource.get());

                case 55: // app.registration.CheckCardAvailabilityUseCase
                return (T) new CheckCardAvailabilityUseCase(singletonComponent.userRepositoryProvider.get());

                case 56: // com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel
                return (T) new RegistrationEditMailViewModel(this.viewModelComponent.registrationEmailSource.get());

                case 57: // app.registration.ChangeEmailUseCase
                return (T) new ChangeEmailUseCase(singletonComponent.userRepositoryProvider.get());

                // Eight arguments: id 39, id 59, an inline PendingUserSessionAdapter, id 60, id
                // 57, id 61, id 62 and the user session last. Ids 39 and 57 are also read by cases
                // 37 and 56.
                case 58: // com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
                return (T) new RegistrationOTCViewModel(
                        this.viewModelComponent.registrationOtpSource.get(),
                        this.viewModelComponent.pendingUserSource.get(),
                        new PendingUserSessionAdapter(this.viewModelComponent.singletonComponent.resourceProvider.get()),
                        this.viewModelComponent.pendingUserHelper.get(),
                        this.viewModelComponent.registrationEmailSource.get(),
                        this.viewModelComponent.registrationUserSource.get(),
                        this.viewModelComponent.registrationCodeSource.get(),
                        singletonComponent.userSessionProvider.get());

                case 59: // app.pendinguser.InsertPendingUserUseCase
                return (T) new InsertPendingUserUseCase(singletonComponent.resourceProvider.get());

                case 60: // app.pendinguser.ClearPendingUserUseCase
                return (T) new ClearPendingUserUseCase(singletonComponent.resourceProvider.get());

                case 61: // app.registration.VerifyOtpUseCase
                return (T) new VerifyOtpUseCase(singletonComponent.userRepositoryProvider.get());

                case 62: // app.registration.RegisterUserUseCase
                return (T) new RegisterUserUseCase(singletonComponent.userRepositoryProvider.get());

                // Cases 63 and 64 construct their view models with no arguments.
                case 63: // com.bravania.wl.viewmodel.registration.RegistrationUserViewModel
                return (T) new RegistrationUserViewModel();

                case 64: // com.bravania.wl.viewmodel.telrefen.TelreFenActiveViewModel
                return (T) new TelreFenActiveViewModel();

                // Takes the user session, then ids 66, 67 and 68.
                case 65: // com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel
                return (T) new TelreFenFinishingViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.telreFenFinishingSource.get(),
                        this.viewModelComponent.telreFenStatusSource.get(),
                        this.viewModelComponent.telreFenTimerSource.get());

                // Cases 66, 67, 70 and 72 take the network provider's value. Cases 68 and 71 take
                // the kc.b_2.a value for the application context instead.
                case 66: // app.telrefen.StopTelreFenUseCase
                return (T) new StopTelreFenUseCase(singletonComponent.networkProvider.get());

                case 67: // app.telrefen.GetTelreFenStatusUseCase
                return (T) new GetTelreFenStatusUseCase(singletonComponent.networkProvider.get());

                case 68: // app.telrefen.AppContextHolder
                return (T) new AppContextHolder(kc.b_2.a(singletonComponent.applicationContext));

                case 69: // com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel
                // Reads telreFenStatusSource (id 67), the same field
                // TelreFenFinishingViewModel uses.
                return (T) new TelreFenInitiatingViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.telreFenInitiatingSource.get(),
                        this.viewModelComponent.telreFenStatusSource.get(),
                        this.viewModelComponent.telreFenSessionSource.get(),
                        this.viewModelComponent.telreFenStartSource.get());

                case 70: // app.telrefen.StartTelreFenUseCase
                return (T) new StartTelreFenUseCase(singletonComponent.networkProvider.get());

                case 71: // app.telrefen.ContextHolder
                return (T) new ContextHolder(kc.b_2.a(singletonComponent.applicationContext));

                case 72: // app.telrefen.RepositoryHolder
                return (T) new RepositoryHolder(singletonComponent.networkProvider.get());

                // Its only argument is the analytics provider's value.
                case 73: // com.bravania.wl.viewmodel.ServicesConfiguration.ServicesConfigurationViewModel
                return (T) new ServicesConfigurationViewModel(singletonComponent.analyticsProvider.get());

                // Takes the kc.b_2.a value, the user session, and ids 75 to 80 in field order. The
                // last argument is a ClassifierType built inline from the dispatcher provider on
                // every get.
                case 74: // com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel
                return (T) new StationsManagerViewModel(
                        kc.b_2.a(singletonComponent.applicationContext),
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.stationsManagerSource.get(),
                        this.viewModelComponent.fuelStationSource.get(),
                        this.viewModelComponent.stationSearchSource.get(),
                        this.viewModelComponent.fuelStationLookupSource.get(),
                        this.viewModelComponent.fuelStationFilterSource.get(),
                        this.viewModelComponent.stationDataSource.get(),
                        new ClassifierType(this.viewModelComponent.singletonComponent.dispatcherProvider.get()));

                // Cases 75 and 76 take the user repository provider, cases 77 and 80 the
                // dispatcher provider, and cases 78 and 79 the session provider.
                case 75: // app.favourites.FavouriteChargeStationUseCase
                return (T) new FavouriteChargeStationUseCase(singletonComponent.userRepositoryProvider.get());

                case 76: // app.favourites.UnfavouriteChargeStationUseCase
                return (T) new UnfavouriteChargeStationUseCase(singletonComponent.userRepositoryProvider.get());

                case 77: // app.station.StationDetailsFetcher
                return (T) new StationDetailsFetcher(singletonComponent.dispatcherProvider.get());

                case 78: // app.favourites.FavouriteFuelStationUseCase
                return (T) new FavouriteFuelStationUseCase(singletonComponent.sessionProvider.get());

                case 79: // app.favourites.UnfavouriteFuelStationUseCase
                return (T) new UnfavouriteFuelStationUseCase(singletonComponent.sessionProvider.get());

                case 80: // app.station.EvseFetcher
                return (T) new EvseFetcher(singletonComponent.dispatcherProvider.get());

                // Takes the user session, then id 82 and id 83.
                case 81: // com.bravania.wl.viewmodel.accountmanagement.UserAccountOverviewViewModel
                return (T) new UserAccountOverviewViewModel(
                        singletonComponent.userSessionProvider.get(),
                        this.viewModelComponent.accountOverviewSource.get(),
                        this.viewModelComponent.userAccountOverviewSource.get());

                case 82: // app.account.DeleteUserUseCase
                return (T) new DeleteUserUseCase(singletonComponent.userRepositoryProvider.get());

                case 83: // app.favourites.FavouritesDependencies
                return (T) new FavouritesDependencies(singletonComponent.userRepositoryProvider.get());

                // Reads id 85 first and id 86 second. Case 87 also starts with id 85.
                case 84: // com.bravania.wl.viewmodel.vehicle.VehicleDetailsViewModel
                return (T) new VehicleDetailsViewModel(
                        this.viewModelComponent.vehicleDetailsSource.get(),
                        this.viewModelComponent.vehicleSource.get());

                // Cases 85 and 88 are the only ones here that take the clock provider's value.
                case 85: // app.vehicle.usecase.GetVehicleUseCase
                return (T) new GetVehicleUseCase(singletonComponent.clockProvider.get());

                case 86: // app.favourites.VehicleSource
                return (T) new VehicleSource(singletonComponent.userRepositoryProvider.get());

                // Takes id 85 first and id 88 second.
                case 87: // com.bravania.wl.viewmodel.vehicle.VehicleListViewModel
                return (T) new VehicleListViewModel(
                        this.viewModelComponent.vehicleDetailsSource.get(),
                        this.viewModelComponent.vehicleListSource.get());

                case 88: // app.vehicle.usecase.GetVehiclesListUseCase
                return (T) new GetVehiclesListUseCase(singletonComponent.clockProvider.get());

                // Reached by any id outside 0 to 88. The AssertionError carries the id, which
                // shows which field was built with it.
                default: throw new AssertionError(providerId);
            }
        }
    }
}
