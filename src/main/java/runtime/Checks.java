/*
 * Gives Kotlin's runtime checks a second set of names: each method only calls the same-package
 * Intrinsics, which forwards to kotlin.jvm.internal.Intrinsics, so results and thrown exceptions
 * are Kotlin's own.
 */
package runtime;

/** Kotlin's runtime checks under the names the decompiled callers give them. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; the call never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
