package components;

/** Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name this package gives it, for components of any type. */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
