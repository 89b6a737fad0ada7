package app.util

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem

/** Moves the camera so that every item of [cluster] is in view, with some padding around them. */
fun zoomToCluster(map: GoogleMap, cluster: Cluster<ClusterItem>) {
    val bounds = LatLngBounds.builder()
    cluster.items.forEach { bounds.include(it.position) }
    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
}
