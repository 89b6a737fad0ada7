/*
 * Fragment-level component handed out by FragmentComponentImpl.build(). It satisfies the long list
 * of injector and callback interfaces from its base class with empty bodies. Its only real
 * behaviour is passing view model factory requests up to the activity component it holds.
 */
package app.ui.click;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.viewmodel.FragmentViewModelUtils;

/** @noinspection ALL*/
public final class ActivityInjector
      extends ActivityEntryPointsBase
   {
   /**
    * The only state in this class, read only by getHiltInternalFactoryFactory.
    */
   public final ActivityComponentImpl activityComponent;
   
   public ActivityInjector(final ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
      }
   
   /**
    * Like every inject and callback override in this class, the body is empty, so a fragment that
    * calls it on attach gets nothing injected and no state changes.
    */
   @Override
   public final void injectFilterFragment() {
      }
   
   @Override
   public final void inject() {
      }
   
   /**
    * Empty, so a refresh request routed through this component does no work.
    */
   @Override
   public final void refresh() {
      }
   
   @Override
   public final void refresh2() {
      }
   
   @Override
   public final void inject16() {
      }
   
   @Override
   public final void inject15() {
      }
   
   @Override
   public final void injectCdrExportIssueDialog() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final void injectRegistrationOtpFragment() {
      }
   
   /**
    * The injectRegistrationOtpFragment override just above is what BaseHiltFragment calls from
    * both onAttach overloads, so that attach path ends in a no-op here.
    */
   @Override
   public final void injectNoDefaultCardDialog() {
      }
   
   @Override
   public final void injectEnterEvseManuallyDialog() {
      }
   
   @Override
   public final void injectExportChargingHistoryOverlay() {
      }
   
   @Override
   public final void injectFarFromEvseConfirmationDialog() {
      }
   
   @Override
   public final void injectLoadingOverlay() {
      }
   
   @Override
   public final void injectTelreFenFinishDialog() {
      }
   
   @Override
   public final void injectSomethingWentWrongDialog() {
      }
   
   @Override
   public final void inject14() {
      }
   
   @Override
   public final void inject13() {
      }
   
   @Override
   public final void inject12() {
      }
   
   @Override
   public final void reset() {
      }
   
   @Override
   public final void initialize() {
      }
   
   @Override
   public final void setUpSearchTextListener() {
      }
   
   @Override
   public final void injectChargeSelectCardFragment() {
      }
   
   @Override
   public final void injectMyCardsFragment() {
      }
   
   @Override
   public final void injectMyExpiredCardsFragment() {
      }
   
   @Override
   public final void injectSelectCardFragment() {
      }
   
   @Override
   public final void injectOdometerInputFragment() {
      }
   
   @Override
   public final void injectOdometerInputNotificationFragment() {
      }
   
   @Override
   public final void inject6() {
      }
   
   @Override
   public final void inject5() {
      }
   
   @Override
   public final void inject4() {
      }
   
   @Override
   public final void inject3() {
      }
   
   @Override
   public final void inject2() {
      }
   
   @Override
   public final void setup() {
      }
   
   /**
    * onConfirm, onRetry, onBack, onTimeout and onActionComplete are all empty, so any event
    * delivered to this component through those listener roles is dropped.
    */
   @Override
   public final void onConfirm() {
      }
   
   @Override
   public final void onRetry() {
      }
   
   @Override
   public final void perform() {
      }
   
   @Override
   public final void onBack() {
      }
   
   @Override
   public final void onTimeout() {
      }
   
   @Override
   public final void injectRegistrationEditMailFragment() {
      }
   
   @Override
   public final void onActionComplete() {
      }
   
   @Override
   public final void injectRegistrationPasswordFragment() {
      }
   
   @Override
   public final void injectRegistrationUserFragment() {
      }
   
   @Override
   public final void injectSettingsFragment() {
      }
   
   @Override
   public final void injectVehicleDetails() {
      }
   
   @Override
   public final void injectVehicleList() {
      }
   
   /**
    * Because this class is concrete, every abstract method of each interface listed on
    * ActivityEntryPointsBase needs an override here. Adding an interface there without a matching
    * override stops compilation.
    */
   @Override
   public final void injectVehicleSelected() {
      }
   
   /**@noinspection ALL*/
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      {
      // Delegates rather than building its own, so each call still produces a new factory with the
      // activity's thirty-name key set and a new view model component builder.
      return activityComponent.getHiltInternalFactoryFactory();
   }
      }
   }
