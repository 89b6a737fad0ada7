package flags

/** The app's feature flags by name; empty until something registers one. */
object FlagRegistryHolder {
    val registry: MutableMap<String, Any?> = HashMap()
}
