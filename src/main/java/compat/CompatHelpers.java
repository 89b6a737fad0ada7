package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat's colour and drawable look-ups under the names the first commit calls them by. */
public final class CompatHelpers {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class DrawableHelper {
        public static Drawable getD(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
