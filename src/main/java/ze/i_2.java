package ze;

/** Kotlin's runtime checks under the shrunk class name: a, c, e, f and l of {@link Intrinsics}. */
public final class i_2 extends Intrinsics {
}
