package app.ui.click;

/** @noinspection ALL*/
public final class ServiceComponentBuilder
      implements ge.b_2
   {
   public final ApplicationComponentImpl singletonComponent;
   
   public ServiceComponentBuilder(final ApplicationComponentImpl singletonComponent) {
      // Keeps only the application component; no activity-level component is involved.
      this.singletonComponent = singletonComponent;
      }
   }
