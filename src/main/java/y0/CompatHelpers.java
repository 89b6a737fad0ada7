package y0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name part of the first commit calls it by. */
public final class CompatHelpers {
    public static int getColorCompat(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
