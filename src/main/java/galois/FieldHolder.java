package galois;

/**
 * Holds the one shared field; every holder refers to the same instance.
 */
public final class FieldHolder {
    /** The field used for all calculations. */
    public final GaloisField field;

    public FieldHolder() {
        // Reuses the shared field, so no holder builds its own tables.
        this.field = GaloisField.INSTANCE;
    }
}
