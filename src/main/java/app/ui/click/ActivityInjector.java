package app.ui.click;

import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public final class ActivityInjector
      extends ActivityEntryPointsBase
   {
   /**
    * Implements every listed entry-point interface at once, so any of them can be obtained by
    * casting the same object.
    */
   public final ActivityComponentImpl activityComponent;
   
   /**
    * All work that needs a component goes through this activity component.
    */
   public ActivityInjector(final ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
      }
   
   /**
    * Like the other overrides below it, this body is empty, so calling it changes no state.
    */
   @Override
   public final void injectFilter() {
      }
   
   @Override
   public final void injectMapFragment() {
      }
   
   @Override
   public final void refresh() {
      }
   
   @Override
   public final void onRefresh() {
      }
   
   @Override
   public final void injectChargingHistorySearchFragment() {
      }
   
   @Override
   public final void injectChargingSessionDetailsFragment() {
      }
   
   @Override
   public final void injectCdrExportIssueDialog() {
      }
   
   @Override
   public final void injectChargingDialog() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final void injectRegistrationOtpFragment() {
      }
   
   @Override
   public final void injectFragment() {
      }
   
   @Override
   public final void injectNoDefaultCardDialog() {
      }
   
   @Override
   public final void injectOtherFragment() {
      }
   
   @Override
   public final void injectEnterEvseManuallyDialog() {
      }
   
   @Override
   public final void injectExportChargingHistory() {
      }
   
   @Override
   public final void injectFarFromEvseConfirmation() {
      }
   
   @Override
   public final void injectLoadingOverlay() {
      }
   
   @Override
   public final void injectConfirmDialog() {
      }
   
   @Override
   public final void injectTelreFenFinishDialog() {
      }
   
   @Override
   public final void injectSomethingWentWrongDialog() {
      }
   
   @Override
   public final void injectConfirmationFragment() {
      }
   
   @Override
   public final void injectEmailFragment() {
      }
   
   @Override
   public final void injectOtpFragment() {
      }
   
   @Override
   public final void reset() {
      }
   
   @Override
   public final void injectHelpCenter() {
      }
   
   @Override
   public final void reload() {
      }
   
   @Override
   public final void injectSearchResults() {
      }
   
   @Override
   public final void injectCdrSearch() {
      }
   
   @Override
   public final void injectChargeSelectCard() {
      }
   
   @Override
   public final void injectCardDetails() {
      }
   
   @Override
   public final void injectMyExpiredCards() {
      }
   
   @Override
   public final void injectSelectCard() {
      }
   
   @Override
   public final void injectOdometerInput() {
      }
   
   @Override
   public final void injectOdometerNotification() {
      }
   
   @Override
   public final void injectOnboarding() {
      }
   
   @Override
   public final void injectTelreFenActive() {
      }
   
   @Override
   public final void injectTelreFenFinishing() {
      }
   
   @Override
   public final void injectTelreFenInitiating() {
      }
   
   @Override
   public final void injectTelreFenInstructions() {
      }
   
   @Override
   public final void injectDetails() {
      }
   
   @Override
   public final void injectFuelStationPopup() {
      }
   
   @Override
   public final void injectFuelStationPopupEntry() {
      }
   
   @Override
   public final void setup() {
      }
   
   @Override
   public final void injectPopup() {
      }
   
   @Override
   public final void onPopup() {
      }
   
   @Override
   public final void onPopupEvent() {
      }
   
   @Override
   public final void onConfirm() {
      }
   
   @Override
   public final void onRetry() {
      }
   
   @Override
   public final void injectMyProfile() {
      }
   
   @Override
   public final void injectActionCache() {
      }
   
   @Override
   public final void onBack() {
      }
   
   @Override
   public final void onTimeout() {
      }
   
   @Override
   public final void injectActionCacheView() {
      }
   
   @Override
   public final void onActionComplete() {
      }
   
   @Override
   public final void injectActionCacheScreen() {
      }
   
   @Override
   public final void injectExtra() {
      }
   
   @Override
   public final void injectVehicleDetails() {
      }
   
   @Override
   public final void injectVehicleList() {
      }
   
   @Override
   public final void injectVehicleSelected() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final FragmentViewModelUtils.ViewModelFactoryBuilder getViewModelKeys() {
      {
      // Delegates to the activity component, so every call returns a newly built key set and
      // component rather than a shared one.
      return activityComponent.viewModelKeys();
   }
      }
   }
