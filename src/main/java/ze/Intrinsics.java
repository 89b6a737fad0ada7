/*
 * Adds one-letter names for the checks inherited from runtime.Intrinsics; each calls the inherited
 * method, which hands on to Kotlin's Intrinsics, and i_2 extends this class so the same short
 * names reach through it.
 */
package ze;

/** Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under their shrunk names, beside the real ones. */
public class Intrinsics extends runtime.Intrinsics {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
