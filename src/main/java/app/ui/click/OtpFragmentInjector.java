package app.ui.click;

/** @noinspection ALL*/
public interface OtpFragmentInjector
   {
   /**@noinspection ALL*/
   void injectRegistrationOtpFragment();
   }
