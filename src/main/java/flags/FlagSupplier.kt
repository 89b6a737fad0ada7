package flags

/** Supplies the value of the app's feature flags. */
interface FlagSupplier {
    fun get(): Any?
}
