package e;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under a shrunk name: c is checkState. */
public final class f_2 {
    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
