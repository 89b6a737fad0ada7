package app.common;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under the name the Hilt bases call it by: checkState. */
public final class CardDateFormatter {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
