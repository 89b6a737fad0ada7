package app.callbacks

import app.util.zoomToCluster
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

// Cluster click callback: zooms the map in [target] to the clicked cluster.
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : ClusterManager.OnClusterClickListener<ClusterItem> {

    /**
     * Returning true consumes the click, so the cluster manager's default cluster handling does
     * not run as well.
     */
    override fun onClusterClick(cluster: Cluster<ClusterItem>?): Boolean {
        val map = target as l6.a_2
        zoomToCluster(map, cluster as Cluster<ClusterItem>)
        return true
    }
}
