/*
 * Reads resources through ContextCompat: b returns a colour as an int, and the nested b_2.b
 * returns a Drawable, both for the resource id given.
 */
package y0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name: b = getColor, b_2.b = getDrawable. */
public final class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
