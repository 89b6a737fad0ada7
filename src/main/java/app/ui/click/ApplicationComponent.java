package app.ui.click;

/** Injector of the application: BaseHiltApplication calls it once from onCreate. */
public interface ApplicationComponent {
   void injectBravaniaApplication();
   }
