package format;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under the name the Hilt bases call it by: check is checkState. */
public final class CardDateFormatter {
    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
