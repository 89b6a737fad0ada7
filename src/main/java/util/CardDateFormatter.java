package util;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions.checkState and the app's card dates (app.ui.util.CardDateFormatter: expiryMonth is formatMonth, expiryYear formatYear) under one name. */
public final class CardDateFormatter {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static String expiryMonth(String expiryDate) {
        return app.ui.util.CardDateFormatter.formatMonth(expiryDate);
    }

    public static String expiryYear(String expiryDate) {
        return app.ui.util.CardDateFormatter.formatYear(expiryDate);
    }
}
