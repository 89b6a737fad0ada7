package app.map

/**
 * Dependency of ActivityMapViewModel for the fuel station cluster manager; it holds no state of its
 * own.
 */
class MapSettingsHelper
