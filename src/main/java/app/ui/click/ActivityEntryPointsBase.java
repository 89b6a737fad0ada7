package app.ui.click;

import app.ui.observers.ActionCallback2;
import app.ui.observers.RegistrationEditMailFragmentInjector;
import app.ui.observers.RegistrationPasswordFragmentInjector;
import app.ui.observers.RegistrationUserFragmentInjector;
import app.ui.observers.SettingsFragmentInjector;
import app.ui.observers.OnActionCompleteListener;
import app.ui.observers.OnBackListener;
import app.ui.observers.OnConfirmListener;
import app.ui.observers.OnRetryListener;
import app.ui.observers.OnTimeoutListener;
import app.ui.observers.MyProfileInjector;
import app.ui.handlers.FilterInjectionEntryPoint;
import app.ui.handlers.MapFragmentEntryPoint;
import app.ui.handlers.Refreshable;
import app.charging.RefreshCallback;
import app.charging.ChargingHistorySearchFragmentInjector;
import app.charging.ChargingSessionDetailsFragmentInjector;
import app.dialog.CdrExportIssueInjector;
import app.dialog.NoDefaultCardInjector;
import app.dialog.EnterEvseManuallyDialogInjector;
import app.dialog.ExportChargingHistoryInjector;
import app.dialog.FarFromEvseConfirmationInjector;
import app.dialog.LoadingOverlayInjector;
import app.dialog.TelreFenFinishInjector;
import app.dialog.SomethingWentWrongInjector;
import app.forgotpassword2.ConfirmationFragmentInjector;
import app.forgotpassword2.EmailFragmentInjector;
import app.helpcenter.Resettable;
import app.helpcenter.HelpCenterEntryPoint;
import app.helpcenter.SearchResultsEntryPoint;
import app.ui.cards.ChargeSelectCardInjection;
import app.ui.cards.MyCardsInjection;
import app.ui.cards.MyExpiredCardsInjection;
import app.ui.cards.SelectCardInjection;
import app.ui.fragments.OdometerInputEntryPoint;
import app.ui.fragments.OdometerNotificationEntryPoint;
import app.onboarding.OnboardingInjector;
import app.telrefen.coroutines2.TelreFenActiveInjector;
import app.telrefen.coroutines2.TelreFenFinishingInjector;
import app.telrefen.coroutines2.TelreFenInitiatingInjector;
import app.telrefen.coroutines2.TelreFenInstructionsInjector;
import app.fuelstation.popup.DetailsInjector;
import app.fuelstation.popup.FavoritesInjector;
import app.fuelstation.popup.ScannerInjector;
import app.fuelstation.popup.SetupCallback;
import app.fuelstation.popup.PopupInjector;
import app.fuelstation.popup.StationInjector;
import app.fuelstation.popup.StationsListInjector;
import app.vehicle.observers.VehicleDetailsInjector;
import app.vehicle.observers.VehicleListInjector;
import app.vehicle.observers.VehicleSelectedInjector;
import dagger.hilt.android.components.FragmentComponent;
import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public abstract class ActivityEntryPointsBase
      implements FragmentComponent,
                 OtpFragmentInjector,
                 FilterInjectionEntryPoint,
                 MapFragmentEntryPoint,
                 Refreshable,
                 RefreshCallback,
                 ChargingHistorySearchFragmentInjector,
                 ChargingSessionDetailsFragmentInjector,
                 CdrExportIssueInjector,
                 NoDefaultCardInjector,
                 EnterEvseManuallyDialogInjector,
                 ExportChargingHistoryInjector,
                 FarFromEvseConfirmationInjector,
                 LoadingOverlayInjector,
                 TelreFenFinishInjector,
                 SomethingWentWrongInjector,
                 ConfirmationFragmentInjector,
                 EmailFragmentInjector,
                 app.forgotpassword2.OtpFragmentInjector,
                 Resettable,
                 HelpCenterEntryPoint,
                 app.helpcenter.Refreshable,
                 SearchResultsEntryPoint,
                 ChargeSelectCardInjection,
                 MyCardsInjection,
                 MyExpiredCardsInjection,
                 SelectCardInjection,
                 OdometerInputEntryPoint,
                 OdometerNotificationEntryPoint,
                 OnboardingInjector,
                 TelreFenActiveInjector,
                 TelreFenFinishingInjector,
                 TelreFenInitiatingInjector,
                 TelreFenInstructionsInjector,
                 DetailsInjector,
                 FavoritesInjector,
                 ScannerInjector,
                 SetupCallback,
                 PopupInjector,
                 StationInjector,
                 StationsListInjector,
                 OnConfirmListener,
                 OnRetryListener,
                 MyProfileInjector,
                 ActionCallback2,
                 OnBackListener,
                 OnTimeoutListener,
                 RegistrationEditMailFragmentInjector,
                 OnActionCompleteListener,
                 RegistrationPasswordFragmentInjector,
                 RegistrationUserFragmentInjector,
                 SettingsFragmentInjector,
                 VehicleDetailsInjector,
                 VehicleListInjector,
                 VehicleSelectedInjector,
                 FragmentViewModelUtils.ViewModelFactoryEntryPoint,
                 je.a_2
   {
   }
