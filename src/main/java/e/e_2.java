package e;

import kotlin.ResultKt;

/** Kotlin's ResultKt under its shrunk name: u = throwOnFailure. */
public final class e_2 {
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
