package components;

/** Hilt's GeneratedComponentManager (dagger.hilt.internal) under a second name this package gives it, for components of any type. */
public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
