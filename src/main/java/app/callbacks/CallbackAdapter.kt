package app.callbacks

import app.util.zoomToCluster
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

// Shared callback; what it does with [target] depends on the implemented interface and on [kind].
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : n0.b_2.c_2<Any?>,
    h5.b_2.a_2<Any?>,
    u6.c_2<Any?, Any?>,
    ClusterManager.OnClusterClickListener<ClusterItem> {

    /**
     * Returning true consumes the click, so the cluster manager's default cluster handling does
     * not run as well.
     */
    override fun onClusterClick(cluster: Cluster<ClusterItem>?): Boolean {
        val map = target as l6.a_2
        zoomToCluster(map, cluster as Cluster<ClusterItem>)
        return true
    }

    override fun d(completer: n0.b_2.a_2<Any?>): Any {
        (target as l0_2.f_2).a.j.a(completer, true)
        return "TorchOn"
    }

    override fun then(task: u6.l_2<Any?>): Any? {
        val source = target as u6.m_2<Any?>
        val executor = l8.n0_2.a
        if (task.r()) {
            source.d(task.n())
        } else {
            source.c(task.m()!!)
        }
        return null
    }

    /**
     * Only kind 2 takes the first branch; every other value, including 0 and negatives, uses the
     * second cast.
     */
    override fun c(): Any? {
        return when (kind) {
            2 -> (target as g5.d_2).n()
            else -> (target as g5.c_2).a()
        }
    }
}
