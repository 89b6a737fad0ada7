package app.ui.click;

import app.ui.observers.ActionCacheb;
import app.ui.observers.ActionCacheg;
import app.ui.observers.ActionCachek;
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
import app.dialog.ChargingDialogInjector;
import app.dialog.FragmentInjectorA;
import app.dialog.NoDefaultCardInjector;
import app.dialog.FragmentInjectorB;
import app.dialog.EnterEvseManuallyDialogInjector;
import app.dialog.ExportChargingHistoryInjector;
import app.dialog.FarFromEvseConfirmationInjector;
import app.dialog.LoadingOverlayInjector;
import app.dialog.ConfirmDialogInjector;
import app.dialog.TelreFenFinishInjector;
import app.dialog.SomethingWentWrongInjector;
import app.forgotpassword2.ConfirmationFragmentInjector;
import app.forgotpassword2.EmailFragmentInjector;
import app.helpcenter.Resettable;
import app.helpcenter.HelpCenterEntryPoint;
import app.helpcenter.Refreshable2;
import app.helpcenter.SearchResultsEntryPoint;
import app.cdr.CdrSearchInjector;
import app.ui.cards.ChargeSelectCardInjection;
import app.ui.cards.CardDetailsInjection;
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
import app.fuelstation.popup.FuelStationPopupInjector;
import app.fuelstation.popup.FuelStationPopupEntryPoint;
import app.fuelstation.popup.SetupCallback;
import app.fuelstation.popup.PopupInjector;
import app.fuelstation.popup.PopupCallback;
import app.fuelstation.popup.PopupListener;
import app.extra.ExtraInjector;
import app.vehicle.observers.VehicleDetailsInjector;
import app.vehicle.observers.VehicleListInjector;
import app.vehicle.observers.VehicleSelectedInjector;
import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public abstract class ActivityEntryPointsBase
      implements OtpFragmentInjector,
                 FilterInjectionEntryPoint,
                 MapFragmentEntryPoint,
                 Refreshable,
                 RefreshCallback,
                 ChargingHistorySearchFragmentInjector,
                 ChargingSessionDetailsFragmentInjector,
                 CdrExportIssueInjector,
                 ChargingDialogInjector,
                 FragmentInjectorA,
                 NoDefaultCardInjector,
                 FragmentInjectorB,
                 EnterEvseManuallyDialogInjector,
                 ExportChargingHistoryInjector,
                 FarFromEvseConfirmationInjector,
                 LoadingOverlayInjector,
                 ConfirmDialogInjector,
                 TelreFenFinishInjector,
                 SomethingWentWrongInjector,
                 ConfirmationFragmentInjector,
                 EmailFragmentInjector,
                 app.forgotpassword2.OtpFragmentInjector,
                 Resettable,
                 HelpCenterEntryPoint,
                 Refreshable2,
                 SearchResultsEntryPoint,
                 CdrSearchInjector,
                 ChargeSelectCardInjection,
                 CardDetailsInjection,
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
                 FuelStationPopupInjector,
                 FuelStationPopupEntryPoint,
                 SetupCallback,
                 PopupInjector,
                 PopupCallback,
                 PopupListener,
                 OnConfirmListener,
                 OnRetryListener,
                 MyProfileInjector,
                 ActionCacheb,
                 OnBackListener,
                 OnTimeoutListener,
                 ActionCacheg,
                 OnActionCompleteListener,
                 ActionCachek,
                 ExtraInjector,
                 VehicleDetailsInjector,
                 VehicleListInjector,
                 VehicleSelectedInjector,
                 FragmentViewModelUtils.ViewModelFactoryEntryPoint,
                 je.a_2
   {
   }
