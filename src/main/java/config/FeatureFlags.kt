package config

import flags.FlagRegistryHolder
import java.util.function.Supplier

/** Hands out the feature flags in force, read from FlagRegistryHolder. */
object FeatureFlags {
    class Flags(private val values: Map<String, Any?>) {
        fun value(): Map<String, Any?> = values
    }

    val supplier: Supplier<Flags> = Supplier { Flags(FlagRegistryHolder.registry.toMap()) }
}
