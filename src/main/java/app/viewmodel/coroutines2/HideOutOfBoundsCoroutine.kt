/*
 * Shows a map marker only while its position lies inside the given bounds.
 */
package app.viewmodel.coroutines2

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.Marker

internal suspend fun hideOutOfBounds(mapCamera: Marker, bounds: LatLngBounds) {
    // Marker calls run on the main thread, as the Maps SDK requires; a position outside bounds
    // sets visible to false.
    withContext(Dispatchers.Main) {
        mapCamera.setVisible(
            bounds.contains(
                mapCamera.getPosition()
            )
        )
    }
}
