package graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as drawableToBitmap

/** A drawable drawn into a bitmap of its size (one pixel a side where it has none, as a colour). */
fun toBitmap(drawable: Drawable): Bitmap =
    drawable.drawableToBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
