/*
 * Draws the selected-pin drawable into a bitmap that the map can use as a marker icon.
 */
@file:JvmName("ViewUtilsKt")

package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import com.bravania.bp.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** The pin that marks a searched place on the map. */
fun createMarkerIcon(resources: Resources): BitmapDescriptor {
    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.pin_selected, null)!!
    // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes below 1, so
    // 48 pixels is used instead.
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 48
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 48
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Default bounds are empty, so without this line nothing would be drawn into the bitmap.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
