package markers

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** A map marker's image of this bitmap. */
fun Bitmap.createBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this)
