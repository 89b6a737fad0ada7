/*
 * Shows a map marker only while its position lies inside the given bounds, with no delay.
 */
package app.viewmodel.coroutines2

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.Marker

suspend fun hideOutOfBoundsDelayed(mapCamera: Marker, bounds: LatLngBounds) {
    // Marker calls run on the main thread, as the Maps SDK requires; a position inside bounds sets
    // visible to true.
    withContext(Dispatchers.Main) {
        mapCamera.setVisible(
            bounds.contains(
                mapCamera.getPosition()
            )
        )
    }
}
