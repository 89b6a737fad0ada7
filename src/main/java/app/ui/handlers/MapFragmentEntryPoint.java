package app.ui.handlers;

/**
 * Injection entry point of the map fragment's component.
 */
public interface MapFragmentEntryPoint {
  /**
   * Called at most once per fragment, from BaseMapFragment's onAttach.
   */
  void inject();
}
