package common;

import dagger.hilt.internal.Preconditions;

import kotlin.collections.MapsKt;

/** Library helpers under the name the Hilt bases call them by: checkState is Hilt's Preconditions.checkState, mapCapacity Kotlin's MapsKt.mapCapacity. */
public final class CardDateFormatter {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
