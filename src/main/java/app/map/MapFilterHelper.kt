package app.map

/**
 * Dependency of ActivityMapViewModel for the charge station metadata cluster manager; it holds no
 * state of its own.
 */
class MapFilterHelper
