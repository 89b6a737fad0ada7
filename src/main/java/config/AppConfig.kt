package config

/** Settings for the app's logging: the tag its log lines carry. */
class AppConfig(val logTag: String) {
    companion object {
        @JvmField
        val DEFAULT_CONFIG = AppConfig("Bravania")
    }
}
